/*
 * Runs the background chooser screen: a ViewPager with three tab icons for gallery, solid colour
 * and template. The pager's pages come from TemplatePagerAdapter through the support fragment
 * manager. The icons and the back icon are sized from a 1080x1920 reference. Icon clicks and page
 * changes are handled by listeners built with this activity, which can reach the public pager, the
 * icon fields and updateIconImages.
 */
package com.dalbetec.certificatemaker.activitys;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.core.ui.util.AssetPaths;
import app.adapters.TemplatePagerAdapter;
import app.editor.listeners.GalleryTabListener;
import app.editor.listeners.SolidColorTabListener;
import app.editor.listeners.TabPageChangeListener;
import app.editor.listeners.TemplateTabListener;

import com.dalbetec.certificatemaker.R;

public class SelectBg extends AppCompatActivity {
    public ViewPager bgPager;
    public ImageView templateIcon, galleryIcon, solidColorIcon;
    /**
     * Resets all three icons to their default drawables at once. It is public, so code holding
     * this activity, such as the listeners, can call it.
     */
    public void updateIconImages()
    {
        galleryIcon.setImageResource(R.drawable.gallery);
        solidColorIcon.setImageResource(R.drawable.solid_color_new);
        templateIcon.setImageResource(R.drawable.template);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // AppCompat supplies its own action bar, so it is hidden separately from the window title
        // feature requested above.
        getSupportActionBar().hide();
        setContentView(R.layout.activity_select_bg);
        templateIcon = findViewById(R.id.templateIcon);
        galleryIcon = findViewById(R.id.galleryIcon);
        solidColorIcon = findViewById(R.id.solidColorIcon);

        bgPager = findViewById(R.id.bgPager);
        // The adapter takes the support fragment manager, so the pager's pages are fragments owned
        // by this activity.
        TemplatePagerAdapter templatePagerAdapter = new TemplatePagerAdapter(getSupportFragmentManager());
        bgPager.setAdapter(templatePagerAdapter);

        ImageView backIcon = findViewById(R.id.backIcon);

        // Each tab icon is 339x148 reference units with 10-unit side margins. Three icons plus
        // margins take 3*(339+20) = 1077 of the 1080 reference width. On 720x1280 each icon is
        // 226x98 pixels, with 6-pixel sides and a 13-pixel top.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 339 / 1080,
                getResources().getDisplayMetrics().heightPixels * 148 / 1920);
        int left1 = getResources().getDisplayMetrics().widthPixels * 10 / 1080;
        int top1 = getResources().getDisplayMetrics().heightPixels * 20 / 1920;
        int right1 = getResources().getDisplayMetrics().widthPixels * 10 / 1080;
        AssetPaths.scaleParams(getResources().getDisplayMetrics().heightPixels, 0, 1920, layoutParams1, left1, top1, right1);
        layoutParams1.gravity = Gravity.CENTER;
        galleryIcon.setLayoutParams(layoutParams1);


        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 339 / 1080,
                getResources().getDisplayMetrics().heightPixels * 148 / 1920);
        int left2 = getResources().getDisplayMetrics().widthPixels * 10 / 1080;
        int top2 = getResources().getDisplayMetrics().heightPixels * 20 / 1920;
        int right2 = getResources().getDisplayMetrics().widthPixels * 10 / 1080;
        AssetPaths.scaleParams(getResources().getDisplayMetrics().heightPixels, 0, 1920, layoutParams2, left2, top2, right2);
        layoutParams2.gravity = Gravity.CENTER;
        solidColorIcon.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 339 / 1080,
                getResources().getDisplayMetrics().heightPixels * 148 / 1920);
        int left3 = getResources().getDisplayMetrics().widthPixels * 10 / 1080;
        int top3 = getResources().getDisplayMetrics().heightPixels * 20 / 1920;
        int right3 = getResources().getDisplayMetrics().widthPixels * 10 / 1080;
        AssetPaths.scaleParams(getResources().getDisplayMetrics().heightPixels, 0, 1920, layoutParams3, left3, top3, right3);
        layoutParams3.gravity = Gravity.CENTER;
        templateIcon.setLayoutParams(layoutParams3);

        // The back icon is 60 units square in RelativeLayout params, so its margins are set
        // directly rather than through scaleParams.
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 60 / 1080,
                getResources().getDisplayMetrics().heightPixels * 60 / 1920);
        int left4 = getResources().getDisplayMetrics().widthPixels * 20 / 1080;
        int top4 = getResources().getDisplayMetrics().heightPixels * 0 / 1920;
        int right4 = getResources().getDisplayMetrics().widthPixels * 20 / 1080;
        // The side margins are both 20/1080 of the width, and top and bottom are 0.
        layoutParams4.setMargins(left4,top4,right4 , getResources().getDisplayMetrics().heightPixels * 0 / 1920);
        layoutParams4.addRule(RelativeLayout.CENTER_VERTICAL);
        backIcon.setLayoutParams(layoutParams4);


        // Each listener receives this activity so it can act on the pager and the icon fields.
        galleryIcon.setOnClickListener(new GalleryTabListener(this));
        templateIcon.setOnClickListener(new TemplateTabListener(this));
        solidColorIcon.setOnClickListener(new SolidColorTabListener(this));
        // Page changes also go through a listener, so swiping and tapping can both update the tab
        // state.
        bgPager.setOnPageChangeListener(new TabPageChangeListener(this));


    }
    /**
     * Takes a single View parameter, as a layout onClick attribute requires. No listener is
     * attached to backIcon in this class.
     */
    public void onClickBack(View view) {
        finish();
    }
}
