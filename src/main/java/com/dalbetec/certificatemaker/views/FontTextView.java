/*
 * Text view that loads the Roboto-Regular.ttf font from the app assets in both constructors and
 * sets it as its typeface. Drawing is left to TextView.
 */
package com.dalbetec.certificatemaker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontTextView extends TextView {
    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each view loads the font from assets on its own; no loaded typeface is shared.
        setTypeface(Typeface.createFromAsset(context.getAssets(),"Roboto-Regular.ttf"));
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.createFromAsset(context.getAssets(),"Roboto-Regular.ttf"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
