// Stand-in for com.google.android.gms.ads.VideoController (Google Mobile Ads SDK before 20.0).
// No ad loads here, so no video ever plays.
package com.google.android.gms.ads;

public class VideoController {
    /**
     * The callbacks are dropped and never called.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
