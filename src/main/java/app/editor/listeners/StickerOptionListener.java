/*
 * Opens the sticker picker from the editor's main bar, only while the editor is enabled.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.AddStickers;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class StickerOptionListener implements View.OnClickListener {
    public final CertificateMaker maker;

    public StickerOptionListener(CertificateMaker maker) {
        this.maker = maker;
    }

    @Override
    public void onClick(View v) {
        if (maker.enabled) {
            maker.resetMainIcons();
            maker.stickerIcon.setImageResource(R.drawable.sticker_h);
            // This launch does not wait for a result, unlike the background option, so no request
            // code returns a choice to the maker.
            maker.startActivity(new Intent(maker.context, AddStickers.class));
        }
    }
}
