package app.editor.listeners;

import android.view.View;

import app.certificate.editor.callbacks.OpacityListener;
import app.certificate.editor.tools.OpacityTool;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class OpacityToolListener implements View.OnClickListener {
    public final CertificateMaker maker;

    public OpacityToolListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(View view) {
        // Resets the tools and highlights the opacity icon. The listener given to OpacityTool
        // overrides nothing itself.
        maker.resetTools();
        maker.opacityIcon.setImageResource(R.drawable.opacity_h);
        OpacityTool opacityTool = new OpacityTool(new OpacityListener() {
        });
        maker.startTool(opacityTool);
    }
}
