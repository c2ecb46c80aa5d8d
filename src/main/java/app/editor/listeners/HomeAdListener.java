/*
 * Re-enables the Home screen's refresh button when an ad fails to load; the error code is not
 * used.
 */
package app.editor.listeners;

import com.google.android.gms.ads.AdListener;
import com.dalbetec.certificatemaker.activitys.HomeActivity;

public class HomeAdListener extends AdListener {

    public final HomeActivity activity;

    public HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.refreshButton.setEnabled(true);
    }
}
