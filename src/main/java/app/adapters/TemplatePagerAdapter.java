package app.adapters;

/**
 * Adds no behavior; everything comes from the superclass, given fm.
 */
public class TemplatePagerAdapter extends a.l.a.m {
    public TemplatePagerAdapter(a.l.a.g fm) {
        super(fm);
    }

}
