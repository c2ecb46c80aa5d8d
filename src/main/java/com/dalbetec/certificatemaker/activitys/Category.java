/*
 * Lists certificate entries from the "cat" asset folder in a grid and offers a create-custom
 * button that opens CertificateMaker, showing a full-screen ad first when one is ready. A banner
 * ad is requested on creation. The interstitial is loaded in onCreate, again in every onResume,
 * and after each shown ad closes, each time as a new object in the interstitialAd field. The back
 * icon and custom button are sized from the screen's pixels.
 */
package com.dalbetec.certificatemaker.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.consent.sdk.ConsentForm;
import app.adapters.CustomCertificateAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalbetec.certificatemaker.R;

import java.util.ArrayList;

public class Category extends Activity {

    public ImageView backButton;
    public ImageView createCustomButton;
    public AdView adView;
    public ArrayList<String> customCertificates;
    public GridView customCertificateGrid;
    public InterstitialAd interstitialAd;


    /**
     * A static helper that reloads the ad on a given instance. The anonymous AdListener uses it to
     * name the activity explicitly.
     */
    public static void reloadInterstitialAd(Category activityReference) {
        activityReference.loadInterstitialAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_category);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = ConsentForm.createAdRequest(this);
        adView.loadAd(adRequest);
        // onResume also loads an ad, so a first launch requests two interstitials, and the second
        // replaces the first in the field.
        loadInterstitialAd();
        createCustomButton = (ImageView) findViewById(R.id.createCustom);
        backButton = (ImageView) findViewById(R.id.backIcon);
        // Sizes are scaled from a 1080x1920 reference layout.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 60 / 1080, getResources().getDisplayMetrics().heightPixels * 60 / 1920);
        // On a 720-wide screen the left margin is 720*20/1080 = 13 px; the other three margins are
        // zero.
        layoutParams1.setMargins(getResources().getDisplayMetrics().widthPixels * 20 / 1080, getResources().getDisplayMetrics().heightPixels * 0 / 1920, getResources().getDisplayMetrics().widthPixels * 0 / 1080, getResources().getDisplayMetrics().heightPixels * 0 / 1920);
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        backButton.setLayoutParams(layoutParams1);
        // The custom button is 916/1080 of the width by 195/1920 of the height, for example 610 by
        // 130 px on 720x1280. It is centred with a top margin of 30/1920 of the height.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 916 / 1080, getResources().getDisplayMetrics().heightPixels * 195 / 1920);
        layoutParams2.setMargins(getResources().getDisplayMetrics().widthPixels * 0 / 1080, getResources().getDisplayMetrics().heightPixels * 30 / 1920, getResources().getDisplayMetrics().widthPixels * 0 / 1080, getResources().getDisplayMetrics().heightPixels * 0 / 1920);
        layoutParams2.gravity = Gravity.CENTER;
        createCustomButton.setLayoutParams(layoutParams2);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list is built new on each create. If the asset listing throws, the exception is
        // swallowed, the list stays empty and the grid shows no items.
        customCertificates = new ArrayList<>();
        String[] files = null;
        try {
            // Returns file names inside the "cat" asset folder, not full paths.
            files = getAssets().list("cat");
            if (files.length > 0) {
                for (String customCertificate: files) {
                    customCertificates.add(customCertificate);
                }
            }

        } catch (Exception e) {

        }
        customCertificateGrid = (GridView) findViewById(R.id.customCertificateGrid);
        CustomCertificateAdapter customCertificateAdapter= new CustomCertificateAdapter(Category.this, customCertificates);
        customCertificateGrid.setAdapter(customCertificateAdapter);
    }

    /**
     * Each call builds a new InterstitialAd and drops the previous one, so isLoaded() in
     * onClickCustom checks the most recent request.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen_id));
        interstitialAd.loadAd(ConsentForm.createAdRequest(this));

    }

    /**
     * If the latest interstitial is loaded, CertificateMaker starts only when the ad closes, and a
     * new ad is then loaded. Otherwise CertificateMaker starts at once.
     */
    public void onClickCustom(View view) {
        finish();
        if (interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    startActivity(new Intent(Category.this, CertificateMaker.class));
                    Category.reloadInterstitialAd(Category.this);
                }
            });

            interstitialAd.show();
        } else {

            startActivity(new Intent(Category.this, CertificateMaker.class));
        }

    }

    /**
     * Reloads the interstitial each time the activity comes to the foreground, including right
     * after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadInterstitialAd();
    }
}
