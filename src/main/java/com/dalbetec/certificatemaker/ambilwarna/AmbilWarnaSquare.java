/*
 * Paints a hue's saturation and value square by multiplying two gradients, a vertical one from
 * white to black and a horizontal one from white to the pure hue. setHue changes only the hue and
 * redraws, while saturation and value in color stay 1, so HSVToColor gives the brightest, fully
 * saturated colour.
 */
package com.dalbetec.certificatemaker.ambilwarna;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The colour picker's square for one hue: saturation grows from left to right and value from
 * bottom to top.
 */
public class AmbilWarnaSquare extends View {
    public Paint paint = new Paint();
    /**
     * HSV triple; setHue writes only index 0, the hue in degrees.
     */
    public float[] color = {0f, 1f, 1f};

    public AmbilWarnaSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The shaders are rebuilt on every draw so they follow the current size and hue.
        Shader value = new LinearGradient(0, 0, 0, getMeasuredHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader saturation = new LinearGradient(0, 0, getMeasuredWidth(), 0, Color.WHITE, Color.HSVToColor(color), Shader.TileMode.CLAMP);
        // At the top right, white times the pure hue gives the hue; along the bottom edge, black
        // times anything gives black.
        paint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
    }

    public void setHue(float hue) {
        color[0] = hue;
        invalidate();
    }
}
