package app.editor.listeners;

import android.content.Intent;

import com.dalbetec.certificatemaker.activitys.AddText;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

import app.certificate.state.CertificateAssets;
import app.certificate.editor.callbacks.ToolActionListener;

/**
 * Maps each text tool action onto the maker. Size and padding change in fixed steps of 10.
 */
public class TextToolListener implements ToolActionListener {
    public final CertificateMaker maker;

    public TextToolListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onScaleUp() {
        maker.growText(10);
    }

    @Override
    public void onPadRight() {
        maker.setPadding(0, 0, 10, 0);
    }

    @Override
    public void onSetText() {
        maker.setText(CertificateAssets.subtitle);
    }

    @Override
    public void onScaleDown() {
        maker.shrinkText(10);
    }

    @Override
    public void onPadLeft() {
        maker.setPadding(10, 0, 0, 0);
    }

    @Override
    public void onEditText() {
        // The edit screen receives the current subtitle under the "edtiText" key.
        Intent editIntent = new Intent(maker.context, AddText.class);
        editIntent.putExtra("edtiText", CertificateAssets.subtitle);
        maker.startActivity(editIntent);

        // startActivity returns at once, so the active text sticker is removed while the editor
        // opens. Its params are kept in pendingTextParams.
        if (maker.activeTextSticker != null) {
            maker.pendingTextSticker = null;
            maker.pendingTextParams = maker.activeTextSticker.getTextParams();

            maker.stickerContainer.removeView(maker.activeTextSticker);
            maker.activeTextSticker = null;
        }
    }

}
