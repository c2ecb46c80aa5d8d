// Stand-in for com.google.android.gms.ads.VideoOptions (Google Mobile Ads SDK before 20.0).
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /**
         * The flag is ignored and not kept.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
