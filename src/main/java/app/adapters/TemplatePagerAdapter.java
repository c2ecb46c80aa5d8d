/*
 * Builds the fragment for each background-picker tab as FragmentPagerAdapter asks for it. The
 * pager calls getItem only when a page's fragment does not exist yet in the FragmentManager. Every
 * call creates a new instance.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.imagepicker.ColorPickerFragment;
import app.imagepicker.GalleryFragment;
import app.imagepicker.TemplateFragment;

/**
 * The background picker's three pages, in tab order: templates, gallery, solid colours.
 */
public class TemplatePagerAdapter extends FragmentPagerAdapter {
    public TemplatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new TemplateFragment();
        }
        if (position == 1) {
            return new GalleryFragment();
        }
        // Any position other than 0 or 1 falls through to the colour picker; getCount limits
        // positions to 0 through 2.
        return new ColorPickerFragment();
    }

    @Override
    public int getCount() {
        return 3;
    }
}
