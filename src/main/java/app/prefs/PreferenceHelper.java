/*
 * Stores string values in the app's private preferences file named sp.
 */
package app.prefs;

import android.content.Context;

/**
 * Writes the app's "sp" preferences, where the sticker picker keeps its selected category.
 */
public class PreferenceHelper {
    public Context context;

    public PreferenceHelper(Context context) {
        this.context = context;
    }

    public void putString(String key, String value) {
        // commit() writes before returning, on the calling thread, and its success flag is
        // dropped.
        context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
