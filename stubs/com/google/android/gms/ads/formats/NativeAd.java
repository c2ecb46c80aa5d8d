// Stand-in for com.google.android.gms.ads.formats.NativeAd (Google Mobile Ads SDK before 20.0):
// only its Image type, which UnifiedNativeAd.getIcon() returns.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    /**
     * Gives only getDrawable, while the SDK's Image also has getUri and getScale.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
