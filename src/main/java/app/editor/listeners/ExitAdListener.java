/*
 * Re-enables the Exit screen's refresh button when an ad fails to load; the error code is ignored.
 */
package app.editor.listeners;

import com.google.android.gms.ads.AdListener;
import com.dalbetec.certificatemaker.activitys.Exit;

public class ExitAdListener extends AdListener {

    public final Exit activity;

    public ExitAdListener(Exit activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.refreshButton.setEnabled(true);
    }
}
