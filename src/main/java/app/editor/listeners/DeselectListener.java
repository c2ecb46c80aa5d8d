package app.editor.listeners;

import android.view.View;

import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class DeselectListener implements View.OnClickListener {
    public final CertificateMaker maker;

    public DeselectListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(View v) {
        // The image sticker leaves edit mode but stays as selectedSticker. The text sticker is
        // deselected and cleared.
        if (maker.selectedSticker != null) {
            maker.selectedSticker.setInEdit(false);
        }
        if (maker.activeText != null) {
            maker.activeText.deselect();
            maker.activeText = null;
        }
    }
}
