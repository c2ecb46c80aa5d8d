package app.editor.listeners;

import android.view.View;

import app.ui.text.ShadowTool;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class ShadowToolListener implements View.OnClickListener {
    public final CertificateMaker maker;

    public ShadowToolListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(View view) {
        // Resets the tools and highlights the shadow icon. The editor itself is the tool's listener.
        maker.resetTextToolIcons();
        maker.shadowIcon.setImageResource(R.drawable.shadow_h);
        ShadowTool shadowTool = new ShadowTool(maker);
        maker.showFragment(shadowTool);
    }
}
