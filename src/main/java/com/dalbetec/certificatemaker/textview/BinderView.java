/*
 * Fits text into the view by shrinking the text size from 720 px in 2 px steps until a
 * StaticLayout of the text fits the height inside the compound paddings. If it still does not fit
 * at the minimum size and an ellipsize mode is set, the last visible line is cut and an ellipsis
 * added. Fitting runs when the size changes, after which a registered listener gets the layout
 * params. Line spacing is kept in fields so the measuring layouts match the view's own.
 */
package com.dalbetec.certificatemaker.textview;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import binder.view.text.listener.OnBinderSizeChangedListener;

public class BinderView extends TextView {

    /**
     * Starting size for fitting, in pixels, reset to 720 by initMaxTextSize.
     */
    public float maxTextSize;
    /**
     * Pixels; stays 0 until setMinTextSize is called, so fitting can then shrink down to 0.
     */
    public float minTextSize;
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0.0f;

    /**
     * Measures on a copy of the view's paint so the view's text size is not changed while sizes
     * are tried.
     */
    public final int measureTextHeight(CharSequence text, int w, float ts){
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(ts);
        StaticLayout staticLayout = new StaticLayout(text, paint, w,
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);

        return staticLayout.getHeight();
    }

    public final void initMaxTextSize() {
        // Largest text size tried when fitting the text
        maxTextSize = 720;

    }

    public BinderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMaxTextSize();
    }

    public BinderView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
        initMaxTextSize();
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        super.onTextChanged(text, start, before, after);
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {

            super.setEllipsize(where);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits only on a real change, then reports it. The cast requires the parent to give
        // FrameLayout.LayoutParams.
        if (w != oldw || h != oldh) {
            fitTextToBounds();
            if (listener!=null){
                listener.onTextLayoutChanged((FrameLayout.LayoutParams) getLayoutParams());
            }
        }
    }

    public void setMinTextSize(float minimumTextSize){
        // Converts scaled pixels to pixels with the display's scaledDensity, e.g. 12 at
        // scaledDensity 2 becomes 24.
        minTextSize = minimumTextSize * getContext().getResources().getDisplayMetrics().scaledDensity;
    }


    public void fitTextToBounds() {
        // Area available inside the compound paddings
        int targetHeight = getHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
        int targetWidth = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        final CharSequence text = getText();
        // Nothing to fit with empty text or no room; the size is left as it is.
        if (text == null || text.length() <= 0 || targetHeight <= 0 || targetWidth <= 0 || maxTextSize <= 0) {
            return;
        }

        float size = maxTextSize;
        int textHeight;

        textHeight = measureTextHeight(text, targetWidth, size);
        while (textHeight > targetHeight && size > minTextSize) {
            // Math.max lands exactly on minTextSize so the check below can compare for equality.
            // Example: min 11 goes 720, 718, … 12, then 11 instead of 10.
            size = Math.max(size - 2, minTextSize);
            textHeight = measureTextHeight(text, targetWidth, size);
        }

        if (getEllipsize() != null && size == minTextSize && textHeight > targetHeight) {
            StaticLayout staticLayout;
            TextPaint paint = new TextPaint(getPaint());
            paint.setTextSize(size);

            staticLayout = new StaticLayout(text, paint, targetWidth,
                    Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);

            if (staticLayout.getLineCount() > 0) {
                // Cut the last visible line until it fits together with an ellipsis
                int lastLine = staticLayout.getLineForVertical(targetHeight) - 1;

                if (lastLine >= 0) {
                    int start = staticLayout.getLineStart(lastLine);
                    int end = staticLayout.getLineEnd(lastLine);
                    float lineWidth = staticLayout.getLineWidth(lastLine);
                    float ellipsisWidth = paint.measureText("\u2026");

                    // Drops one character at a time from the end of that line until the line plus
                    // the ellipsis fits the width.
                    while (targetWidth < lineWidth + ellipsisWidth) {
                        lineWidth = paint.measureText(text.subSequence(start, --end).toString());
                    }

                    setText(text.subSequence(0, end) + "\u2026");
                }
            }
        }

        // Size in pixels, set through super so the overriding setTextSize is skipped.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        super.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        lineSpacingMultiplier = mult;
        lineSpacingExtra = add;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    /**
     * A size with no unit is taken as scaled pixels.
     */
    @Override
    public void setTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Any explicit size puts the fitting start back to 720.
        initMaxTextSize();
    }

    public float getMinTextSizePixels() {
        return minTextSize;

    }

    public OnBinderSizeChangedListener listener;

    public void setOnBinderSizeChangedListener(OnBinderSizeChangedListener listener){
        this.listener = listener;
    }
}
