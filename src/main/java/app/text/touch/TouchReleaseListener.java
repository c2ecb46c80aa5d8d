/*
 * Raises onTextDelete on the callback when a finger lifts from the view, and returns false so the
 * view's own touch handling still runs.
 */
package app.text.touch;

import android.view.MotionEvent;
import android.view.View;

public class TouchReleaseListener implements View.OnTouchListener {
    public TextEditCallback listener;

    public TouchReleaseListener(TextEditCallback callback) {
        listener = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            listener.onTextDelete();
        }
        return false;
    }
}
