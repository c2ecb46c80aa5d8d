package app.editor.listeners;

import android.view.View;

import app.certificate.editor.callbacks.ColorListener;
import app.certificate.editor.tools.ColorTool;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class ColorToolListener implements View.OnClickListener {
    public final CertificateMaker maker;

    public ColorToolListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(View view) {
        // Resets the tools and highlights the colour icon. The listener given to ColorTool
        // overrides nothing itself.
        maker.resetTools();
        maker.colorIcon.setImageResource(R.drawable.color_h);
        ColorTool colorTool = new ColorTool(new ColorListener() {
        });
        maker.startTool(colorTool);
    }
}
