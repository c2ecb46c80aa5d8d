/*
 * Draws one line of text centred in the view with its own TextPaint, sized so the glyph bounds
 * take 70% of the view height and stretched horizontally to fill the width inside the padding. The
 * string comes from the XML "text" attribute read in the constructors, or from setTextString.
 * onSizeChanged works out the size, horizontal scale and baseline, and onDraw reads them.
 */
package com.dalbetec.certificatemaker.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class BigTextButton extends TextView {

    /**
     * Width and height copied from the last onSizeChanged.
     */
    public int viewHeight;
    public int viewWidth;
    public Paint paint;
    public String textString = "";
    /**
     * Distance from the bottom edge to the drawing y, set in onSizeChanged.
     */
    public int baseline;


    public BigTextButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readTextAttribute(attrs);

        paint = new TextPaint();
        paint.setTextAlign(Paint.Align.CENTER);

        paint.setAntiAlias(true);
    }

    public BigTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        readTextAttribute(attrs);

        paint = new TextPaint();
        paint.setTextAlign(Paint.Align.CENTER);

        paint.setAntiAlias(true);
    }

    /**
     * Scans the attributes by name, ignoring case, so a duplicate "text" attribute leaves the last
     * value.
     */
    public final void readTextAttribute(AttributeSet attrs) {
        // Take the value of the "text" attribute, if present
        for (int i = 0; i < attrs.getAttributeCount(); ++i) {
            if (attrs.getAttributeName(i).equalsIgnoreCase("text"))
                textString = attrs.getAttributeValue(i);
        }
    }



    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: height 100 and bounds top -50, bottom 20 give baseline 20 + (100 - 70) / 2 =
        // 35, so y = 65 and the glyphs span 15 to 85.
        canvas.drawText(textString, viewWidth/2, viewHeight-baseline, paint);
    }



    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        viewWidth = width;
        viewHeight = height;

        // Set the text size to 100 initially and then use the result
        // to work out the real value
        if (textString.length()!=0){
            paint.setTextSize(100);
            paint.setTextScaleX(1.f);
            Rect r = new Rect();
            paint.getTextBounds(textString, 0, textString.length(), r);
            float desiredTextSize = viewHeight * 0.7f / (r.bottom - r.top) * 100;
            paint.setTextSize(desiredTextSize);
        }

        // Scale the text horizontally to fill the width inside the padding
        paint.setTextScaleX(1.f);
        Rect r = new Rect();
        paint.getTextBounds(textString, 0, textString.length(), r);
        int desiredWidth = r.right - r.left;

        baseline = r.bottom;
        baseline += (viewHeight - (r.bottom-r.top))/2;   // Centre the text bounds vertically
        int allowableWidth = viewWidth - getPaddingLeft() - getPaddingRight();
        // Example: 300 px allowed and 200 px measured give a scale of 1.5.
        paint.setTextScaleX((float)allowableWidth/desiredWidth);

        invalidate();
    }

    /**
     * Sizing is worked out only in onSizeChanged, so a new string is drawn with the current paint
     * settings until the next size change.
     */
    public void setTextString(String textString){
        this.textString = textString;
    }



}
