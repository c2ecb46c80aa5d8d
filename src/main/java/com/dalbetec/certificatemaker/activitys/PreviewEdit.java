/*
 * Shows one chosen certificate image full screen, with a back button and an edit button. The image
 * source and a folder name arrive as intent extras. The image is loaded with Glide, and the folder
 * name is kept in a public field together with a context reference. Both buttons are sized from a
 * 1080x1920 reference. Their clicks go to listeners built with this activity, which can read those
 * fields.
 */
package com.dalbetec.certificatemaker.activitys;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.core.ui.util.AssetPaths;
import app.editor.listeners.FinishPreviewListener;
import app.editor.listeners.OpenMakerListener;
import com.bumptech.glide.Glide;

import com.dalbetec.certificatemaker.R;

public class PreviewEdit extends Activity
{
    /**
     * Stays "" when the intent has no extras. When the extras exist but lack this key,
     * Bundle.getString returns null.
     */
    public String selectedFolder = "";
    public Context context;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_preview_edit);
        context=this;
        ImageView backImage = findViewById(R.id.backIcon);
        ImageView editCertificate = findViewById(R.id.editThis);
        ImageView certificateImage = findViewById(R.id.previewCertificate);
        Bundle extras = getIntent().getExtras();
        if(extras!=null)
        {
            String selectedCertificate = extras.getString("selectedCertifiacte");
            selectedFolder = extras.getString("folderSelected");
            // Glide loads the string source asynchronously into the view, so the image can appear
            // after the layout is shown.
            Glide.with(this).load(selectedCertificate).into(certificateImage);
        }

        // The back button is 60 reference units square. On 720x1280 that is 40x40 pixels with a
        // 13-pixel left margin.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 60 / 1080,
                getResources().getDisplayMetrics().heightPixels * 60 / 1920);
        int left1 = getResources().getDisplayMetrics().widthPixels * 20 / 1080;
        int top1 = getResources().getDisplayMetrics().heightPixels * 0 / 1920;
        int right1 = getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        int bottom1 = getResources().getDisplayMetrics().heightPixels * 0 / 1920;
        // These are RelativeLayout params, so margins are set directly here, unlike the
        // LinearLayout params below, which go through AssetPaths.scaleParams.
        layoutParams1.setMargins(left1,top1,right1 ,bottom1 );
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        backImage.setLayoutParams(layoutParams1);

        // On 720x1280 the edit button becomes 652*720/1080 = 434 by 195*1280/1920 = 130 pixels,
        // with zero margins.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 652 / 1080,
                getResources().getDisplayMetrics().heightPixels * 195 / 1920);
        int left2 = getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        int top2 = getResources().getDisplayMetrics().heightPixels * 0 / 1920;
        int right2 = getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        AssetPaths.scaleParams(getResources().getDisplayMetrics().heightPixels, 0, 1920, layoutParams2, left2, top2, right2);
        layoutParams2.gravity = Gravity.CENTER;
        editCertificate.setLayoutParams(layoutParams2);

        backImage.setOnClickListener(new FinishPreviewListener(this));
        editCertificate.setOnClickListener(new OpenMakerListener(this));
    }


}
