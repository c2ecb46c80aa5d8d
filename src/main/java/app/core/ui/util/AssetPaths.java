/*
 * Two static helpers: one starts a StringBuilder for building an asset path, and the other sets
 * LinearLayout margins with only the bottom one scaled.
 */
package app.core.ui.util;

import android.widget.LinearLayout;

/**
 * Small helpers for asset paths and reference-scaled params.
 */
public class AssetPaths {

    public static StringBuilder assetPathBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Sets the given left, top and right margins, and a bottom margin of bottom reference units
     * out of reference, scaled to size.
     */
    public static void scaleParams(int size, int bottom, int reference, LinearLayout.LayoutParams params, int left, int top, int right) {
        // Integer division truncates: size 1280, bottom 40 and reference 1920 give 1280*40/1920 =
        // 26.
        params.setMargins(left, top, right, size * bottom / reference);
    }
}
