// Stand-in for the Facebook Audience Network SDK (not served here): an ad handed to the listeners.
package com.facebook.ads;

public interface Ad {
}
