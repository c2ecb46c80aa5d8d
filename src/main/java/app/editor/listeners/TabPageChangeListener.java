/*
 * Keeps the background picker's tab icons in step with swipes: on each page selection it resets
 * all icons and highlights the one for that page. Pages 0, 1 and 2 map to template, gallery and
 * solid colour, the same indices the tab click listeners use.
 */
package app.editor.listeners;

import androidx.viewpager.widget.ViewPager;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.SelectBg;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SelectBg selectBg;
    public TabPageChangeListener(SelectBg selectBg) {
        this.selectBg = selectBg;
    }

    /**
     * Scroll progress is ignored; icons change only when a page becomes selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any other index leaves the icons unchanged and skips the reset as well.
        if (position == 0) {
            selectBg.updateIconImages();
            selectBg.templateIcon.setImageResource(R.drawable.template_h);
        } else if (position == 1) {
            selectBg.updateIconImages();
            selectBg.galleryIcon.setImageResource(R.drawable.gallery_h);
        } else if (position == 2) {
            selectBg.updateIconImages();
            selectBg.solidColorIcon.setImageResource(R.drawable.solid_color_h);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
