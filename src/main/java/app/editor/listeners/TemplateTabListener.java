/*
 * Switches the background picker to its template page. It resets the icons, highlights the
 * template icon and moves the pager to page 0, matching TabPageChangeListener.
 */
package app.editor.listeners;

import android.view.View;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.SelectBg;

public class TemplateTabListener implements View.OnClickListener {
    public final SelectBg selectBg;

    public TemplateTabListener(SelectBg selectBg) {
        this.selectBg = selectBg;
    }

    @Override
    public void onClick(View v) {
        selectBg.updateIconImages();
        selectBg.templateIcon.setImageResource(R.drawable.template_h);
        selectBg.bgPager.setCurrentItem(0);
    }
}
