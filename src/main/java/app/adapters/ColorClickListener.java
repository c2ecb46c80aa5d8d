package app.adapters;

import android.view.View;

import app.certificate.maker.listeners.ColorListener;
import app.certificate.maker.ui.TextStylePanel$ColorSelectListener;
import app.certificate.maker.views.TextStickerView;

public class ColorClickListener implements View.OnClickListener {

    public final ColorsAdapter adapter;
    /**
     * Position in adapter.colors, captured when the row was bound.
     */
    public final int colorIndex;

    public ColorClickListener(ColorsAdapter adapter, int colorIndex) {
        this.adapter = adapter;
        this.colorIndex = colorIndex;
    }

    @Override
    public void onClick(View v) {
        // The cast below requires listener to be a TextStylePanel$ColorSelectListener; any other
        // ColorListener throws ClassCastException.
        ColorListener listener = adapter.listener;
        int color = adapter.colors[colorIndex];
        // Applies the picked color to the currently selected text sticker, if there is one
        TextStickerView selectedSticker = ((TextStylePanel$ColorSelectListener) listener).this$0.host.selectedSticker;
        if (selectedSticker != null) {
            selectedSticker.textView.setTextColor(color);
        }
    }
}
