/*
 * Starts the certificate editor from the preview screen and passes on the chosen template folder
 * under "folderSelected".
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.dalbetec.certificatemaker.activitys.CertificateMaker;
import com.dalbetec.certificatemaker.activitys.PreviewEdit;

public class OpenMakerListener implements View.OnClickListener {
    public final PreviewEdit activity;

    public OpenMakerListener(PreviewEdit activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, CertificateMaker.class);
        intent.putExtra("folderSelected", activity.selectedFolder);
        // The value "from_certificate" tells the editor which screen launched it. The preview is
        // not finished, so it stays on the back stack.
        intent.putExtra("from", "from_certificate");
        activity.startActivity(intent);
    }
}
