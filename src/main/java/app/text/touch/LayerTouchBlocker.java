package app.text.touch;

import android.view.MotionEvent;
import android.view.View;

public class LayerTouchBlocker implements View.OnTouchListener {
    public final TextStickerView layer;

    public LayerTouchBlocker(TextStickerView layer) {
        this.layer = layer;
    }

    // Consumes every touch so it does not reach views underneath.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true also claims the rest of the gesture for this view.
        return true;
    }
}
