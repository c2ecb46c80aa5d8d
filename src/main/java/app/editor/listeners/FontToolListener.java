package app.editor.listeners;

import android.view.View;

import app.certificate.editor.callbacks.FontChangeListener;
import app.certificate.editor.tools.FontTool;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class FontToolListener implements View.OnClickListener {
    public final CertificateMaker maker;

    public FontToolListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(View view) {
        // Resets the tools and highlights the font icon. The listener given to FontTool overrides
        // nothing itself.
        maker.resetTools();
        maker.fontIcon.setImageResource(R.drawable.font_h);
        FontTool fontTool = new FontTool(new FontChangeListener() {
        });
        maker.startTool(fontTool);
    }
}
