/*
 * Wraps an activity as a plain context so callers can list an asset folder's names in sorted
 * order, getting an empty list instead of an exception when the folder cannot be read.
 */
package app.certificate.editor.utils;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds the activity that starts pickers and reads its assets and content.
 */
public class ActivityHost {
    public Context context;

    public ActivityHost(Activity activity) {
        this.context = activity;
    }

    /**
     * Names in an asset folder, sorted; an unreadable folder gives an empty list.
     */
    public ArrayList<String> listAssets(String assetDir) {
        ArrayList<String> names = new ArrayList<String>();
        try {
            String[] files = context.getAssets().list(assetDir);
            if (files != null) {
                // Sorting is by String order, so names 10, 2 and 1 come back as 1, 10, 2.
                Arrays.sort(files);
                names.addAll(Arrays.asList(files));
            }
        } catch (IOException e) {
            e.toString();
        }
        return names;
    }
}
