package app.editor.listeners;

import android.view.View;

import app.certificate.editor.callbacks.ShadowListener;
import app.certificate.editor.tools.ShadowTool;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class ShadowToolListener implements View.OnClickListener {
    public final CertificateMaker maker;

    public ShadowToolListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(View view) {
        // Resets the tools and highlights the shadow icon. The listener given to ShadowTool
        // overrides nothing itself.
        maker.resetTools();
        maker.shadowIcon.setImageResource(R.drawable.shadow_h);
        ShadowTool shadowTool = new ShadowTool(new ShadowListener() {
        });
        maker.startTool(shadowTool);
    }
}
