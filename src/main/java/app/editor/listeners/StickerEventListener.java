/*
 * Handles delete, edit and bring-to-front events for one sticker view and keeps the maker's
 * stickers list, its certificate layout and selectedSticker in step. Its code matches
 * StickerCallbackListener's.
 */
package app.editor.listeners;

import android.view.View;

import com.dalbetec.certificatemaker.activitys.CertificateMaker;
import com.dalbetec.certificatemaker.stickerView.view.StickerView;

public class StickerEventListener implements StickerView.OperationListener {
    public final CertificateMaker maker;
    public final StickerView stickerView;

    public StickerEventListener(CertificateMaker maker, StickerView stickerView) {
        this.maker = maker;
        this.stickerView = stickerView;
    }

    @Override
    public void onDelete() {
        // Removing the sticker from only the list or only the layout would leave the two out of
        // step.
        maker.stickers.remove(stickerView);
        maker.certificateLayout.removeView(stickerView);
    }

    @Override
    public void onEdit(StickerView stickerView) {
        if (maker.selectedSticker != null) {
            maker.selectedSticker.setInEdit(false);
        }
        // A sticker that is already selected is simply assigned again and put back into edit mode.
        maker.selectedSticker = stickerView;
        stickerView.setInEdit(true);
    }

    @Override
    public void onTap(StickerView stickerView) {
    }

    @Override
    public void onBringToFront(StickerView stickerView) {
        // Moves the sticker to the end of stickers and leaves it alone if it is already last.
        // Only list order changes here.
        int position = maker.stickers.indexOf(stickerView);
        if (position != maker.stickers.size() - 1) {
            // Example: in [A, B, C], bringing B forward removes index 1 and appends B, giving [A,
            // C, B].
            View sticker = maker.stickers.remove(position);
            (maker.stickers).add(maker.stickers.size(), sticker);
        }
    }
}
