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

/**
 * Background picker. It shows a ViewPager with three tab icons: template, gallery and solid color.
 */
public class SelectBg extends AppCompatActivity {
    public ViewPager bgPager;
    public ImageView templateIcon, galleryIcon, solidColorIcon;
    /**
     * Sets all three tab icons back to their base drawables.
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
        getSupportActionBar().hide();
        setContentView(R.layout.activity_select_bg);
        templateIcon = findViewById(R.id.templateIcon);
        galleryIcon = findViewById(R.id.galleryIcon);
        solidColorIcon = findViewById(R.id.solidColorIcon);

        bgPager = findViewById(R.id.bgPager);
        TemplatePagerAdapter templatePagerAdapter = new TemplatePagerAdapter(getSupportFragmentManager());
        bgPager.setAdapter(templatePagerAdapter);

        ImageView backIcon = findViewById(R.id.backIcon);

        // Each tab icon is 339x148 on the reference layout, and three of them take 1017 of 1080
        // width. On 720x1280 each icon is 226 by 98 pixels.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 339 / 1080,
                getResources().getDisplayMetrics().heightPixels * 148 / 1920);
        // The values scale with the screen, for example 10*720/1080 = 6 and 20*1280/1920 = 13 on
        // 720x1280.
        int width1 = (int) (getResources().getDisplayMetrics().widthPixels * 10 / 1080);
        int height1 = (int) (getResources().getDisplayMetrics().heightPixels * 20 / 1920);
        int bottom1=(int) (getResources().getDisplayMetrics().widthPixels * 10 / 1080);
        AssetPaths.scaleParams(getResources().getDisplayMetrics().heightPixels, 0, 1920, layoutParams1, width1, height1, bottom1);
        layoutParams1.gravity = Gravity.CENTER;
        galleryIcon.setLayoutParams(layoutParams1);


        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 339 / 1080,
                getResources().getDisplayMetrics().heightPixels * 148 / 1920);
        int width2 = (int) (getResources().getDisplayMetrics().widthPixels * 10 / 1080);
        int height2 = (int) (getResources().getDisplayMetrics().heightPixels * 20 / 1920);
        int bottom2=(int) (getResources().getDisplayMetrics().widthPixels * 10 / 1080);
        AssetPaths.scaleParams(getResources().getDisplayMetrics().heightPixels, 0, 1920, layoutParams2, width2, height2, bottom2);
        layoutParams2.gravity = Gravity.CENTER;
        solidColorIcon.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 339 / 1080,
                getResources().getDisplayMetrics().heightPixels * 148 / 1920);
        int width3 = (int) (getResources().getDisplayMetrics().widthPixels * 10 / 1080);
        int height3 = (int) (getResources().getDisplayMetrics().heightPixels * 20 / 1920);
        int bottom3=(int) (getResources().getDisplayMetrics().widthPixels * 10 / 1080);
        AssetPaths.scaleParams(getResources().getDisplayMetrics().heightPixels, 0, 1920, layoutParams3, width3, height3, bottom3);
        layoutParams3.gravity = Gravity.CENTER;
        templateIcon.setLayoutParams(layoutParams3);

        // The back icon matches PreviewEdit: 60x60 reference, vertically centered.
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 60 / 1080,
                getResources().getDisplayMetrics().heightPixels * 60 / 1920);
        int width4= (int) (getResources().getDisplayMetrics().widthPixels * 20 / 1080);
        int height4 = (int) (getResources().getDisplayMetrics().heightPixels * 0 / 1920);
        int bottom4=(int) (getResources().getDisplayMetrics().widthPixels * 20 / 1080);
        // setMargins takes left, top, right, bottom, so width4 is the left margin and bottom4 the
        // right one. Both are 20/1080 of the width, and top and bottom are 0.
        layoutParams4.setMargins(width4,height4,bottom4 , (int) (getResources().getDisplayMetrics().heightPixels * 0 / 1920));
        layoutParams4.addRule(RelativeLayout.CENTER_VERTICAL);
        backIcon.setLayoutParams(layoutParams4);


        // Tab taps and page swipes go through separate listeners, each given this activity.
        galleryIcon.setOnClickListener(new GalleryTabListener(this));
        templateIcon.setOnClickListener(new TemplateTabListener(this));
        solidColorIcon.setOnClickListener(new SolidColorTabListener(this));
        bgPager.setOnPageChangeListener(new TabPageChangeListener(this));


    }
    public void onClickBack(View view) {
        finish();
    }
}
