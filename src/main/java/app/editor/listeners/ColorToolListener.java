package app.editor.listeners;

import android.view.View;

import app.ui.text.ColorTool;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class ColorToolListener implements View.OnClickListener {
    public final CertificateMaker maker;

    public ColorToolListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(View view) {
        // Resets the tools and highlights the colour icon. The editor itself is the tool's listener.
        maker.resetTextToolIcons();
        maker.colorIcon.setImageResource(R.drawable.color_h);
        ColorTool colorTool = new ColorTool(maker);
        maker.showFragment(colorTool);
    }
}
