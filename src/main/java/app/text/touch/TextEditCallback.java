package app.text.touch;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Hooks raised by the touch listeners in this package.
 */
public interface TextEditCallback {

    boolean setLocked(boolean stickerViewLocked);

    void select(TextStickerView layer);

    void applyLayoutParams(FrameLayout.LayoutParams textViewlayoutParams);

    void onDoubleTap();

    void onSingleTap();

    void onTouchReleased();
    void onTapListener(View view);


}
