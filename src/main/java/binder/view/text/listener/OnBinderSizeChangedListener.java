/*
 * Single-method callback that receives a text view's FrameLayout params after its size changes.
 */
package binder.view.text.listener;

import android.widget.FrameLayout;

/**
 * Told by BinderView when its size has changed, with its layout params.
 */
public interface OnBinderSizeChangedListener {

    void onTextLayoutChanged(FrameLayout.LayoutParams textViewlayoutParams);
}
