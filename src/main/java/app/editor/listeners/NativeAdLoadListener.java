/*
 * Receives the native ad loaded for HomeActivity, stores it on that activity and hooks a
 * HomeVideoCallback onto its video controller.
 */
package app.editor.listeners;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.dalbetec.certificatemaker.activitys.HomeActivity;

/**
 * Keeps HomeActivity's loaded native ad and watches its video, so the end of playback re-enables
 * refresh.
 */
public class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final HomeActivity activity;

    public NativeAdLoadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Each load overwrites the stored reference with the newest ad.
        activity.nativeAd = unifiedNativeAd;
        VideoController vc = unifiedNativeAd.getVideoController();
        // The callback is made for each ad and bound to the same activity.
        vc.setVideoLifecycleCallbacks(new HomeVideoCallback(activity));
    }
}
