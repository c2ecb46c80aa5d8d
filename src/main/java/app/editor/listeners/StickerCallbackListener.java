/*
 * Reacts to events from one image sticker on the certificate. Delete takes it out of both the
 * maker's stickers list and the layout. Edit makes it the only sticker in edit mode.
 * Bring-to-front moves it to the end of the list.
 */
package app.editor.listeners;

import android.view.View;

import com.dalbetec.certificatemaker.activitys.CertificateMaker;
import com.dalbetec.certificatemaker.stickerView.view.StickerView;

public class StickerCallbackListener implements StickerView.OperationListener {
    public final CertificateMaker maker;
    public final StickerView stickerView;

    public StickerCallbackListener(CertificateMaker maker, StickerView stickerView) {
        this.maker = maker;
        this.stickerView = stickerView;
    }

    @Override
    public void onDelete() {
        // Both removals are needed: the list holds the order, and the layout holds what is drawn.
        maker.stickers.remove(stickerView);
        maker.certificateLayout.removeView(stickerView);
    }

    @Override
    public void onEdit(StickerView newStickerView) {
        // Only one sticker stays in edit mode, so the previous one is switched off first.
        if (maker.selectedSticker != null) {
            maker.selectedSticker.setInEdit(false);
        }

        // newStickerView may differ from the sticker this listener was built for.
        maker.selectedSticker = newStickerView;
        newStickerView.setInEdit(true);
    }

    @Override
    public void onTap(StickerView stickerView) {
        // No-op
    }

    @Override
    public void onBringToFront(StickerView stickerView) {
        // Reorders only stickers, moving this sticker to the end. A sticker already at the
        // last index stays where it is.
        int position = maker.stickers.indexOf(stickerView);
        if (position != maker.stickers.size() - 1) {
            // remove(int) returns the removed sticker, and adding at size() appends it. Example:
            // [A, B, C] with A brought forward becomes [B, C, A].
            View sticker = maker.stickers.remove(position);
            (maker.stickers).add(maker.stickers.size(), sticker);
        }
    }
}
