/*
 * Fills the Main screen's native ad view once its AdLoader has finished loading. It makes the
 * container visible, attaches a video callback, and copies the headline, body, call-to-action and
 * optional icon into the view before registering the ad with it.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dalbetec.certificatemaker.activitys.Main;

public class MainNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Main activity;

    public MainNativeAdLoadedListener(Main activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // An ad delivered while the loader is still loading is ignored; only one arriving after
        // loading ends is shown.
        if (activity.nativeAdLoader.isLoading()) {
            // The AdLoader is still loading ads.
            return;
        }

        // The AdLoader has finished loading ads.
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = activity.nativeAdView;

        VideoController vc = unifiedNativeAd.getVideoController();
        // Video end events go to MainVideoCallback, which only calls the base method.
        vc.setVideoLifecycleCallbacks(new MainVideoCallback(activity));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        if (unifiedNativeAd.getIcon() == null) {
            // INVISIBLE keeps the icon's space, so the other views do not shift when there is no
            // icon.
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Links the view to this ad so the SDK can track its impressions and clicks, after all
        // asset views have been filled.
        adView.setNativeAd(unifiedNativeAd);
    }
}
