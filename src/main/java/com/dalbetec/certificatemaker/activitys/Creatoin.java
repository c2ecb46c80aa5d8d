/*
 * Shows the files saved in the folder at Main.folderPath as a grid of thumbnails and opens Share
 * for the one tapped. A background task reads the folder again on every onResume, so files added
 * elsewhere appear when the user returns. The task lists absolute paths off the UI thread, then
 * installs them with a new adapter on the UI thread; an empty folder shows a placeholder text
 * instead. A tap stores the chosen path in CertificateAssets.savedPath before starting Share,
 * which is how the choice is passed on.
 */
package com.dalbetec.certificatemaker.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.consent.sdk.ConsentForm;
import app.adapters.TemplateThumbAdapter;

import app.certificate.state.CertificateAssets;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalbetec.certificatemaker.R;

import java.io.File;
import java.util.ArrayList;

public class Creatoin extends Activity {
    public AdView adView;
    /**
     * Starts empty, is replaced as a whole by each finished load, and is read by the item click
     * handler.
     */
    public ArrayList<String> creations = new ArrayList<>();
    public GridView creationGrid;
    public TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_feature_template);
        setContentView(R.layout.activity_creatoin);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = ConsentForm.createAdRequest(this);
        adView.loadAd(adRequest);

        creationGrid = (GridView) findViewById(R.id.creationGrid);
        emptyView = (TextView) findViewById(R.id.emptyLogo);
        creationGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes creations, which is the same list the current adapter was built
                // on, so both agree.
                CertificateAssets.savedPath = creations.get(position);

                startActivity(new Intent(Creatoin.this, Share.class));

            }
        });

        ImageView backButton = (ImageView) findViewById(R.id.backIcon);
        // Sizes are scaled from a 1080x1920 reference layout.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 60 / 1080, getResources().getDisplayMetrics().heightPixels * 60 / 1920);
        layoutParams1.setMargins(getResources().getDisplayMetrics().widthPixels * 20 / 1080, getResources().getDisplayMetrics().heightPixels * 0 / 1920, getResources().getDisplayMetrics().widthPixels * 20 / 1080, getResources().getDisplayMetrics().heightPixels * 0 / 1920);
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        backButton.setLayoutParams(layoutParams1);
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new task is created on each resume, because an AsyncTask instance can be executed only
        // once.
        new LoadCreationsTask().execute();
    }

    public class LoadCreationsTask extends AsyncTask<Void, Void, ArrayList<String>> {
        @Override
        public ArrayList<String> doInBackground(Void... params) {
            // Filled apart from creations, which the grid's adapter reads on the UI thread.
            ArrayList<String> found = new ArrayList<>();
            // Lists every entry in the folder without filtering by type.
            File[] creationFiles = new File(Main.folderPath).listFiles();

            // listFiles() returns null when the folder does not exist yet
            if (creationFiles != null && creationFiles.length > 0) {
                for (File creation : creationFiles) {
                    found.add(creation.getAbsolutePath());
                }
            }
            return found;
        }

        @Override
        public void onPostExecute(ArrayList<String> found) {
            super.onPostExecute(found);
            // Each reload replaces the list, so the files are not added again.
            creations = found;
            // With no files, the empty view shows and the grid drops any adapter it already had.
            if (creations.size() == 0) {

                emptyView.setVisibility(View.VISIBLE);
                creationGrid.setAdapter(null);
            } else {
                emptyView.setVisibility(View.GONE);

                // A new adapter is built on each load, over the same list the click handler reads.
                TemplateThumbAdapter adapter = new TemplateThumbAdapter(Creatoin.this, creations);
                creationGrid.setAdapter(adapter);
            }

        }
    }
}
