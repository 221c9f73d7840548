// Stand-in for Google Mobile Ads (not served here): MainActivity only declares a field of this type.
package com.google.android.gms.ads;

public class AdView {
}
