/*
 * Lists featured templates from the "featured_cat" asset folder in a grid and returns the tapped
 * one to the calling activity as a result. A background task started from onCreate does the
 * listing once and stores it in templates. onPostExecute then shows either a placeholder text or
 * the grid adapter. A tap builds a result Intent holding an android_asset URI under "templates/"
 * plus "key" = "template", sets RESULT_OK and finishes.
 */
package com.dalbetec.certificatemaker.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.consent.sdk.ConsentForm;
import app.adapters.CustomCertificateAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalbetec.certificatemaker.R;

import java.util.ArrayList;

public class FeatureTemplate extends Activity {

    /**
     * Null until the background task finishes. It is assigned on the worker thread and read on the
     * UI thread in onPostExecute and in the click handler.
     */
    public ArrayList<String> templates;
    public GridView templateGrid;
    public AdView adView;
    public TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_feature_template);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = ConsentForm.createAdRequest(this);
        adView.loadAd(adRequest);
        templateGrid = (GridView) findViewById(R.id.templateGrid);
        emptyView = (TextView) findViewById(R.id.emptyLogo);
        ImageView backButton = (ImageView) findViewById(R.id.backIcon);
        // Sizes are scaled from a 1080x1920 reference layout.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 60 / 1080, getResources().getDisplayMetrics().heightPixels * 60 / 1920);
        layoutParams1.setMargins(getResources().getDisplayMetrics().widthPixels * 20 / 1080, getResources().getDisplayMetrics().heightPixels * 0 / 1920, getResources().getDisplayMetrics().widthPixels * 20 / 1080, getResources().getDisplayMetrics().heightPixels * 0 / 1920);
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        backButton.setLayoutParams(layoutParams1);
        templateGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra(null, new StringBuilder("file:///android_asset/templates/").append(templates.get(position)).toString());
                intent.putExtra("key", "template");
                // The caller receives this Intent with RESULT_OK only if it started this activity
                // for a result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Runs once per create; unlike Creatoin, nothing reloads the list on resume.
        new LoadFeaturedTemplatesTask().execute();
    }

    public void onClickBack(View view) {
        finish();
    }


    public class LoadFeaturedTemplatesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {

            ArrayList<String> customCertificates = new ArrayList<>();
            String[] files = null;
            try {
                // Any failure here, including a null listing, is swallowed and leaves the list
                // empty, which leads to the placeholder.
                files = getAssets().list("featured_cat");
                if (files.length > 0) {
                    for (String customCertificate : files) {
                        customCertificates.add(customCertificate);
                    }
                }

            } catch (Exception ignored) {

            }


            templates = customCertificates;


            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // With no templates no adapter is set, so the grid stays empty next to the
            // placeholder.
            if (templates.size() == 0) {

                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                CustomCertificateAdapter adapter = new CustomCertificateAdapter(FeatureTemplate.this, templates);
                templateGrid.setAdapter(adapter);
            }
        }

    }
}
