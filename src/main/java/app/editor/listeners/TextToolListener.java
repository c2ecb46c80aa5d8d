package app.editor.listeners;

import android.content.Intent;

import com.dalbetec.certificatemaker.activitys.AddText;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

import app.certificate.state.CertificateAssets;
import app.listeners.ToolActionListener;

/**
 * Maps each text tool action onto the maker. The arrows move the active text in fixed steps of 10 px.
 */
public class TextToolListener implements ToolActionListener {
    public final CertificateMaker maker;

    public TextToolListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void moveUp() {
        maker.shiftTextVertically(-10);
    }

    @Override
    public void moveRight() {
        maker.shiftTextHorizontally(10);
    }

    @Override
    public void copy() {
        maker.addPendingText(CertificateAssets.currentText);
    }

    @Override
    public void moveDown() {
        maker.shiftTextVertically(10);
    }

    @Override
    public void moveLeft() {
        maker.shiftTextHorizontally(-10);
    }

    @Override
    public void editText() {
        // The edit screen receives the current text under the "edtiText" key.
        Intent editIntent = new Intent(maker.context, AddText.class);
        editIntent.putExtra("edtiText", CertificateAssets.currentText);
        maker.resetMainIcons();
        maker.startActivity(editIntent);

        // startActivity returns at once, so the active text sticker is removed while the editor
        // opens. Its params are kept in pendingParams for the returned text.
        if (maker.activeText != null) {
            maker.pendingParams = maker.activeText.getTextParams();

            maker.certificateLayout.removeView(maker.activeText);
            maker.activeText = null;
        }
    }

}
