package app.editor.listeners;

import android.view.View;

import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class ToggleViewsListener implements View.OnClickListener {
    public final CertificateMaker maker;

    public ToggleViewsListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(View v) {
        // Hides the main toolbar and shows the edit toolbar. Repeated clicks leave them as they
        // are.
        maker.mainToolbar.setVisibility(View.GONE);
        maker.editToolbar.setVisibility(View.VISIBLE);
    }
}
