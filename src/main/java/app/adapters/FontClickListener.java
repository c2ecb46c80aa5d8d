package app.adapters;

import android.graphics.Typeface;
import android.view.View;

import com.dalbetec.certificatemaker.activitys.CertificateMaker;

import app.listeners.FontChangeListener;
import app.text.touch.TextStickerView;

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
        // The adapter's listener is the editor.
        FontChangeListener listener = adapter.listener;
        // Applies the font to the text sticker currently selected in the editor, if any.
        TextStickerView sticker = ((CertificateMaker) listener).activeText;
        // When no sticker is selected the click does nothing.
        if (sticker != null) {
            sticker.textView.setTypeface(typeface);
        }
    }
}
