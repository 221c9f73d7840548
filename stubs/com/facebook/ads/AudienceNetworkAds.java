// Stand-in for the Facebook Audience Network SDK (not served here): there is nothing to initialize.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Empty here, unlike the SDK's initializer.
     */
    public static void initialize(Context context) {
    }
}
