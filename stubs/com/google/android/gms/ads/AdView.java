// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK before 20.0): a plain,
// empty view. No ad server is reachable, so no banner ever loads into it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Checks nothing, while the SDK's loadAd throws if no ad size or ad unit id has been set.
     */
    public void loadAd(AdRequest request) {
    }
}
