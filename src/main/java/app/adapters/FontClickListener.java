package app.adapters;

import android.graphics.Typeface;
import android.view.View;

import app.callbacks.FontChangeListener;
import app.editor.listeners.FontSelectionCallback;
import app.views.TextStickerView;

/**
 * Applies one typeface to the text sticker currently selected in the editor.
 */
public class FontClickListener implements View.OnClickListener {

    public final FontsAdapter adapter;
    public final Typeface typeface;

    public FontClickListener(FontsAdapter adapter, Typeface typeface) {
        this.adapter = adapter;
        this.typeface = typeface;
    }

    @Override
    public void onClick(View v) {
        // The cast below throws if the adapter's listener is not a FontSelectionCallback.
        FontChangeListener listener = adapter.listener;
        // Applies the font to the text sticker currently selected in the editor, if any.
        TextStickerView sticker = ((FontSelectionCallback) listener).fontMenuListener.activity.selectedTextSticker;
        // When no sticker is selected the click does nothing.
        if (sticker != null) {
            sticker.textView.setTypeface(typeface);
        }
    }
}
