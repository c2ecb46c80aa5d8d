/*
 * Closes the template preview screen on click, going back without opening the editor.
 */
package app.editor.listeners;

import android.view.View;

import com.dalbetec.certificatemaker.activitys.PreviewEdit;

public class FinishPreviewListener implements View.OnClickListener {
    public final PreviewEdit activity;

    public FinishPreviewListener(PreviewEdit activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
