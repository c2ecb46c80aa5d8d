/*
 * Drags a BinderView together with its outline and shadow views by shifting the FrameLayout
 * margins of all three by the same finger offset, and passes taps on to the callback. On
 * ACTION_DOWN it reports the touch, caches each view's layout params once, and records the raw
 * pointer position and the starting margins. Each ACTION_MOVE adds the offset since that down to
 * the recorded margins. A GestureDetector also sees every event, so a confirmed single tap raises
 * onTextChanged and a double tap raises onTextEdit.
 */
package app.text.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dalbetec.certificatemaker.textview.BinderView;

public class TextDragListener implements View.OnTouchListener {
    /**
     * Filled on the first ACTION_DOWN and then reused. Each view must sit in a FrameLayout, or the
     * casts below throw.
     */
    public FrameLayout.LayoutParams textParams, outlineParams, shadowParams;
    public GestureDetector gestureDetector;
    public TextEditCallback callback;

    // Margins captured at ACTION_DOWN; moves are applied relative to these.
    public int downLeftMargin, downOutlineLeft, downShadowLeft;
    public int downTopMargin, downOutlineTop, downShadowTop;
    /**
     * Null until the first ACTION_DOWN, so a move depends on a down having been seen first.
     */
    public TouchPoint downPoint;
    public View outlineView, shadowView, handleView;
    public BinderView textView;

    public TextDragListener(Context context, TextEditCallback callback, View outlineView, View shadowView, View handleView) {
        this.outlineView = outlineView;
        this.shadowView = shadowView;
        this.handleView = handleView;
        this.callback = callback;
        this.gestureDetector = new GestureDetector(context, new TapGestureListener());
    }

    /**
     * Raw screen coordinates, cut to whole pixels, keep the offset steady even though the dragged
     * view moves under the finger.
     */
    public final TouchPoint toPoint(MotionEvent event) {
        return new TouchPoint((int) event.getRawX(), (int) event.getRawY());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        textView = (BinderView) view;
        // The detector is fed every event before the drag handling, so taps are recognised
        // whatever the action is.
        gestureDetector.onTouchEvent(event);
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN) {
            callback.onTapListener(view);
            if (textParams == null) {
                textParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            }
            if (outlineParams == null) {
                outlineParams = (FrameLayout.LayoutParams) outlineView.getLayoutParams();
            }
            if (shadowParams == null) {
                shadowParams = (FrameLayout.LayoutParams) shadowView.getLayoutParams();
            }
            downPoint = toPoint(event);
            downLeftMargin = textParams.leftMargin;
            downTopMargin = textParams.topMargin;
            downOutlineLeft = outlineParams.leftMargin;
            downOutlineTop = outlineParams.topMargin;
            downShadowLeft = shadowParams.leftMargin;
            downShadowTop = shadowParams.topMargin;
        } else if (action == MotionEvent.ACTION_MOVE) {
            TouchPoint p = toPoint(event);
            // For example, a down at (100,200) and a move to (130,190) give dx=30 and dy=-10. A
            // text that started at margins (50,60) then moves to (80,50), and the outline and
            // shadow shift by the same amount.
            float dx = p.x - downPoint.x;
            float dy = p.y - downPoint.y;

            textParams.leftMargin = (int) (downLeftMargin + dx);
            textParams.topMargin = (int) (downTopMargin + dy);
            view.setLayoutParams(textParams);

            outlineParams.leftMargin = (int) (downOutlineLeft + dx);
            outlineParams.topMargin = (int) (downOutlineTop + dy);
            outlineView.setLayoutParams(outlineParams);

            shadowParams.leftMargin = (int) (downShadowLeft + dx);
            shadowParams.topMargin = (int) (downShadowTop + dy);
            shadowView.setLayoutParams(shadowParams);
            System.out.println("TextXy X : Y" + dx + " : " + dy);
        }
        // Returning false lets the view's own touch handling run as well.
        return false;
    }

    public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            callback.onTextChanged();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            callback.onTextEdit();
            return true;
        }
    }


}
