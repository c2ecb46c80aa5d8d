// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK before 20.0).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, while the SDK starts itself here.
     */
    public static void initialize(Context context, String appId) {
    }
}
