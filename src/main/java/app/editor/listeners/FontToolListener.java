package app.editor.listeners;

import android.view.View;

import app.ui.text.FontTool;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class FontToolListener implements View.OnClickListener {
    public final CertificateMaker maker;

    public FontToolListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(View view) {
        // Resets the tools and highlights the font icon. The editor itself is the tool's listener.
        maker.resetTextToolIcons();
        maker.fontIcon.setImageResource(R.drawable.font_h);
        FontTool fontTool = new FontTool(maker);
        maker.showFragment(fontTool);
    }
}
