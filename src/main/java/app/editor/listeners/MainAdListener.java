/*
 * Ties an AdListener to the Main activity. It overrides no callback, so every ad event keeps
 * AdListener's default behaviour.
 */
package app.editor.listeners;

import com.google.android.gms.ads.AdListener;
import com.dalbetec.certificatemaker.activitys.Main;

/**
 * Listens to Main's native ad loader. Main has no refresh button, so a failed load only leaves
 * the native container hidden.
 */
public class MainAdListener extends AdListener {

    public final Main activity;

    public MainAdListener(Main activity) {
        this.activity = activity;
    }
}
