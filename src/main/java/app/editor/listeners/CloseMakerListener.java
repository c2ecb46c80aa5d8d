/*
 * Ends the certificate editor activity when the attached view is clicked; nothing else runs first.
 */
package app.editor.listeners;

import android.view.View;

import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class CloseMakerListener implements View.OnClickListener {
    public final CertificateMaker maker;

    public CloseMakerListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(View view) {
        maker.finish();
    }
}
