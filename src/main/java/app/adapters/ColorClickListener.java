package app.adapters;

import android.view.View;

import com.dalbetec.certificatemaker.activitys.CertificateMaker;

import app.listeners.ColorListener;
import app.text.touch.TextStickerView;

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
        // The listener is the editor.
        ColorListener listener = adapter.listener;
        int color = adapter.colors[colorIndex];
        // Applies the picked color to the currently selected text sticker, if there is one
        TextStickerView selectedSticker = ((CertificateMaker) listener).activeText;
        if (selectedSticker != null) {
            selectedSticker.textView.setTextColor(color);
        }
    }
}
