/*
 * Keeps a context for looking up colour resources and does nothing else with it.
 */
package app.certificate.editor.utils;

import android.content.Context;

/**
 * Gives the editor the context whose resources hold the colour arrays.
 */
public class ColorPalette {
    public Context context;

    public ColorPalette(Context context) {
        this.context = context;
    }
}
