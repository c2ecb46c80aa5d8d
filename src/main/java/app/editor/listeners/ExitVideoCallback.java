/*
 * When ad video playback ends, re-enables the Exit screen's refresh button and shows an ended
 * status, then runs the base callback.
 */
package app.editor.listeners;

import com.google.android.gms.ads.VideoController;
import com.dalbetec.certificatemaker.activitys.Exit;

public class ExitVideoCallback extends VideoController.VideoLifecycleCallbacks {

    public final Exit activity;

    public ExitVideoCallback(Exit activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        activity.refreshButton.setEnabled(true);
        activity.videoStatusText.setText("Video status: Video playback has ended.");
        super.onVideoEnd();
    }
}
