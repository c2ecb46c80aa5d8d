/*
 * When ad video playback ends, re-enables the Home screen's refresh button and shows an ended
 * status message, then runs the base callback.
 */
package app.editor.listeners;

import com.google.android.gms.ads.VideoController;
import com.dalbetec.certificatemaker.activitys.HomeActivity;

public class HomeVideoCallback extends VideoController.VideoLifecycleCallbacks {

    public final HomeActivity activity;

    public HomeVideoCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        activity.refreshButton.setEnabled(true);
        activity.videoStatusText.setText("Video status: Video playback has ended.");
        super.onVideoEnd();
    }
}
