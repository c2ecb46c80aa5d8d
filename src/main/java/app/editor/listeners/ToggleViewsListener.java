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
        // Closes the text tool panel and brings back the main bar. Repeated clicks leave them as
        // they are.
        maker.fragmentLayout.setVisibility(View.GONE);
        maker.lowerBg.setVisibility(View.VISIBLE);
    }
}
