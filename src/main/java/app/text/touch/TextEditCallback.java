package app.text.touch;

import android.view.View;

import binder.view.text.listener.OnBinderSizeChangedListener;

/**
 * Hooks raised by the touch listeners in this package. The text view's size changes arrive as
 * onTextLayoutChanged.
 */
public interface TextEditCallback extends OnBinderSizeChangedListener {

    boolean onRemoveOthers(boolean stickerViewLocked);

    void onTextSelected(TextStickerView layer);

    void onTextEdit();

    void onTextChanged();

    void onTextDelete();
    void onTapListener(View view);


}
