package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import app.certificate.state.CertificateAssets;
import app.certificate.editor.callbacks.ToolActionListener;
import app.certificate.editor.tools.TextEditTool;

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
        // Resets the other tools and highlights the edit icon before starting the text edit tool.
        maker.resetTools();
        maker.editIcon.setImageResource(R.drawable.edit_h);
        // These handlers repeat TextToolListener. A change to step sizes or to the edit flow must
        // be made in both places.
        TextEditTool editTool = new TextEditTool(new ToolActionListener() {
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
                Intent editIntent = new Intent(maker.context, AddText.class);
                editIntent.putExtra("edtiText", CertificateAssets.subtitle);
                maker.startActivity(editIntent);

                // The sticker is removed right after the editor is launched. pendingTextSticker is
                // cleared while its params are kept in pendingTextParams.
                if (maker.activeTextSticker != null) {
                    maker.pendingTextSticker = null;
                    maker.pendingTextParams = maker.activeTextSticker.getTextParams();

                    maker.stickerContainer.removeView(maker.activeTextSticker);
                    maker.activeTextSticker = null;
                }
            }
        });
        maker.startTool(editTool);
    }
}
