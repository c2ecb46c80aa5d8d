/*
 * Receives video lifecycle events for Main's native ad; onVideoEnd only runs the base behaviour
 * and changes nothing in Main.
 */
package app.editor.listeners;

import com.google.android.gms.ads.VideoController;
import com.dalbetec.certificatemaker.activitys.Main;

public class MainVideoCallback extends VideoController.VideoLifecycleCallbacks {

    public final Main activity;

    public MainVideoCallback(Main activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
