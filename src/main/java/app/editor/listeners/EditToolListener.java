/*
 * Opens the text edit tool panel and wires its buttons to the editor. The arrows shift the active
 * text by one fixed 10 px step per press. Copy queues the current text as a new pending text. Edit
 * hands the current text to the text entry screen and takes the active sticker off the layout.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import app.certificate.state.CertificateAssets;
import app.listeners.ToolActionListener;
import app.ui.text.TextEditTool;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.AddText;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class EditToolListener implements View.OnClickListener {
    public final CertificateMaker maker;

    public EditToolListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(View view) {
        maker.resetTextToolIcons();
        maker.editIcon.setImageResource(R.drawable.edit_h);
        // This anonymous listener repeats TextToolListener action for action, so a change to step
        // sizes or edit handling has to be made in both.
        TextEditTool editTool = new TextEditTool(new ToolActionListener() {
            @Override
            public void moveUp() {
                // Up and left pass -10, and down and right pass +10.
                maker.shiftTextVertically(-10);
            }

            @Override
            public void moveRight() {
                maker.shiftTextHorizontally(10);
            }

            @Override
            public void copy() {
                // Copy adds a new text built from CertificateAssets.currentText, not a duplicate
                // of the sticker view.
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
                Intent editIntent = new Intent(maker.context, AddText.class);
                // The receiving screen must read this exact key, "edtiText".
                editIntent.putExtra("edtiText", CertificateAssets.currentText);
                maker.resetMainIcons();
                maker.startActivity(editIntent);

                // The sticker is removed right after the editor is launched. Its params are kept in
                // pendingParams for the returned text.
                if (maker.activeText != null) {
                    maker.pendingParams = maker.activeText.getTextParams();

                    maker.certificateLayout.removeView(maker.activeText);
                    maker.activeText = null;
                }
            }
        });
        maker.showFragment(editTool);
    }
}
