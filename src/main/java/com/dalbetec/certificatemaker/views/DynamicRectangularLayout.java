/*
 * Forces a 2:1 shape: the width comes from the parent and the height is always half of it, both
 * for the children's measure pass and for the layout's own measured size.
 */
package com.dalbetec.certificatemaker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DynamicRectangularLayout extends FrameLayout {
    public DynamicRectangularLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicRectangularLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with the height fixed exactly at half the width, e.g. 600 wide
        // gives 300.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) / 2, MeasureSpec.EXACTLY));
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = w / 2;
        // The layout's own height is half the width, whatever the parent asks for the height.
        setMeasuredDimension(w, h);
    }

}
