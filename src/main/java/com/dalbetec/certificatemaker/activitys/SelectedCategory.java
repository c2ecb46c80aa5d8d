/*
 * Shows one category's certificates in a grid of thumbnails and keeps an interstitial ad loaded
 * for the tap that opens a preview. onCreate reads the category folder from the intent and starts
 * the banner and interstitial loads. It then lists the thumbs folder for the adapter, collects the
 * certificate folder names, and hands item clicks to CategoryItemClickListener with this activity.
 */
package com.dalbetec.certificatemaker.activitys;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import app.adapters.CertificateAdapter;
import app.certificate.editor.utils.ActivityHost;
import app.consent.sdk.ConsentForm;
import app.editor.listeners.CategoryItemClickListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalbetec.certificatemaker.R;

import java.util.ArrayList;

/**
 * Lists the certificates of one category (assets CertiCategory/<folderName>) as thumbnails.
 * Tapping one opens its preview through CategoryItemClickListener.
 */
public class SelectedCategory extends Activity {

    /**
     * Taken from the intent extra selectedCategory; every asset path below is built from it.
     */
    public String folderName;
    // Both lists are in asset order, so position n of thumbNames belongs to certificate folder n.
    public ArrayList<String> thumbNames;
    public ArrayList<String> certificateNames = new ArrayList<>();
    public Context context;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public GridView certificateGrid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_selected_category);
        context = this;
        folderName = getIntent().getStringExtra("selectedCategory");
        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(ConsentForm.createAdRequest(this));
        // Loading starts now, so an interstitial can be ready by the first tap.
        loadInterstitialAd();
        findViewById(R.id.backIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ActivityHost assets = new ActivityHost(this);
        thumbNames = assets.listAssets("CertiCategory/" + folderName + "/thumbs");
        for (String entry : assets.listAssets("CertiCategory/" + folderName)) {
            // A listing may give nested files ("1/canvas.png", as under Robolectric): keep the folder.
            String certificate = entry.split("/")[0];
            // For a listing of 1, 1/canvas.png, 2 and thumbs, the result is 1 and 2: the thumbs
            // folder and repeats are dropped, and the sorted order is kept.
            if (!certificate.equals("thumbs") && !certificateNames.contains(certificate)) {
                certificateNames.add(certificate);
            }
        }
        certificateGrid = (GridView) findViewById(R.id.certificateGrid);
        // The adapter gets only thumbNames, so the grid has one cell per thumbnail file.
        certificateGrid.setAdapter(new CertificateAdapter(this, thumbNames, folderName));
        certificateGrid.setOnItemClickListener(new CategoryItemClickListener(this));
    }

    public final void loadInterstitialAd() {
        // Each call replaces the field with a new InterstitialAd and starts its load.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen_id));
        interstitialAd.loadAd(ConsentForm.createAdRequest(this));
    }

    /**
     * Called after an ad was shown before a preview: loads a fresh interstitial for the next tap.
     */
    public void onPreviewLaunched() {
        loadInterstitialAd();
    }
}
