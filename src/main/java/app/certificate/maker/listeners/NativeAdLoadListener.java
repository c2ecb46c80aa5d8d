/*
 * Receives the native ad loaded for the Exit screen, stores it on that activity and registers
 * video callbacks for it.
 */
package app.certificate.maker.listeners;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.dalbetec.certificatemaker.activitys.Exit;

import app.editor.listeners.ExitVideoCallback;

/**
 * Keeps Exit's loaded native ad and watches its video, so the end of playback re-enables refresh.
 */
public class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Exit activity;

    public NativeAdLoadListener(Exit activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Each load overwrites the activity's field, so it holds the newest ad this listener
        // received.
        activity.nativeAd = unifiedNativeAd;
        VideoController vc = unifiedNativeAd.getVideoController();
        // A new callback is made for each ad, bound to the same activity.
        vc.setVideoLifecycleCallbacks(new ExitVideoCallback(activity));
    }
}
