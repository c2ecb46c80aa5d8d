// Stand-in for com.google.android.gms.ads.formats.UnifiedNativeAd (Google Mobile Ads SDK before
// 20.0). No ad server is reachable, so no instance is ever delivered to a listener.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/**
 * Has fewer getters than the SDK's class, which also gives price, store and advertiser.
 */
public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract NativeAd.Image getIcon();

    public abstract VideoController getVideoController();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
