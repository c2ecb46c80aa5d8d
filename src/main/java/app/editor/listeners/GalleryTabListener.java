/*
 * Switches the background picker to its gallery page. It resets all tab icons, highlights the
 * gallery icon and moves the pager to page 1, the same index TabPageChangeListener uses.
 */
package app.editor.listeners;

import android.view.View;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.SelectBg;

public class GalleryTabListener implements View.OnClickListener {
    public final SelectBg selectBg;

    public GalleryTabListener(SelectBg selectBg) {
        this.selectBg = selectBg;
    }

    @Override
    public void onClick(View v) {
        selectBg.updateIconImages();
        selectBg.galleryIcon.setImageResource(R.drawable.gallery_h);
        selectBg.bgPager.setCurrentItem(1);
    }
}
