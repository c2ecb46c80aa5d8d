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
        // Removes the sticker from both the list and the container so neither keeps a stale
        // reference.
        maker.stickerViews.remove(stickerView);
        maker.stickerContainer.removeView(stickerView);
    }

    @Override
    public void onEdit(StickerView newStickerView) {
        // Takes the old active sticker out of edit mode before the new one becomes active and
        // editable.
        if (maker.activeSticker != null) {
            maker.activeSticker.setInEdit(false);
        }

        maker.activeSticker.setInEdit(false);
        maker.activeSticker = newStickerView;
        newStickerView.setInEdit(true);
    }

    @Override
    public void onTap(StickerView stickerView) {
        // No-op
    }

    @Override
    public void onBringToFront(StickerView stickerView) {
        // Reorders only stickerViews, moving this sticker to the end. A sticker already at the
        // last index stays where it is.
        int position = maker.stickerViews.indexOf(stickerView);
        if (position != maker.stickerViews.size() - 1) {
            View sticker = maker.stickerViews.remove(position);
            (maker.stickerViews).add(maker.stickerViews.size(), sticker);
        }
    }
}
