package app.editor.listeners;

import android.view.View;

import app.ui.text.OpacityTool;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class OpacityToolListener implements View.OnClickListener {
    public final CertificateMaker maker;

    public OpacityToolListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(View view) {
        // Resets the tools and highlights the opacity icon. The editor itself is the tool's listener.
        maker.resetTextToolIcons();
        maker.opacityIcon.setImageResource(R.drawable.opacity_h);
        OpacityTool opacityTool = new OpacityTool(maker);
        maker.showFragment(opacityTool);
    }
}
