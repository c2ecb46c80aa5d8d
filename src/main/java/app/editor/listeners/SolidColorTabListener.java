/*
 * Switches the background picker to its solid colour page. It clears the tab icon highlights,
 * highlights the solid colour icon and moves the pager to page 2, the index TabPageChangeListener
 * also maps to that icon.
 */
package app.editor.listeners;

import android.view.View;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.SelectBg;

public class SolidColorTabListener implements View.OnClickListener {
    public final SelectBg selectBg;

    public SolidColorTabListener(SelectBg selectBg) {
        this.selectBg = selectBg;
    }

    @Override
    public void onClick(View view) {
        selectBg.updateIconImages();
        selectBg.solidColorIcon.setImageResource(R.drawable.solid_color_h);
        selectBg.bgPager.setCurrentItem(2);
    }
}
