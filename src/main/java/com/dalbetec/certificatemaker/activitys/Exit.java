/*
 * A confirm-exit screen that also shows ads: a banner, and a native ad requested through an
 * AdLoader whose results go to NativeAdLoadListener and ExitAdListener, both given this activity.
 * The OK icon closes the task's activities with finishAffinity(), and the cancel icon acts like
 * the back button. The two icons are sized and spaced from the screen's pixels.
 */
package com.dalbetec.certificatemaker.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.consent.sdk.ConsentForm;

import app.editor.listeners.ExitAdListener;
import app.certificate.maker.listeners.NativeAdLoadListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.dalbetec.certificatemaker.R;

public class Exit extends Activity {

    public ImageView okButton, cancelButton;
    public TextView messageText;
    public AdView adView;
    public UnifiedNativeAd nativeAd;
    /**
     * Disabled in onCreate; nothing in this class enables it again.
     */
    public Button refreshButton;
    public CheckBox mutedCheckBox;
    public TextView videoStatusText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_dialog);
        // Any failure while requesting the banner, including a missing adView, is caught and
        // ignored so the dialog still opens.
        try {
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = ConsentForm.createAdRequest(this);
            adView.loadAd(adRequest);
        } catch (Exception ignored) {
        }

        refreshButton = (Button) findViewById(R.id.btn_refresh);
        mutedCheckBox = (CheckBox) findViewById(R.id.cb_start_muted);
        videoStatusText = (TextView) findViewById(R.id.tv_video_status);
        refreshButton.setEnabled(false);
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000");

        builder.forUnifiedNativeAd(
                new NativeAdLoadListener(Exit.this));

        // The mute setting is read once from the checkbox's state at this point, so later changes
        // to the checkbox do not affect this request.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(mutedCheckBox.isChecked())
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new ExitAdListener(Exit.this))
                .build();

        // This is a plain request, not built through ConsentForm like the banner's.
        adLoader.loadAd(new AdRequest.Builder().build());
        videoStatusText.setText("");
        // Fullscreen is set here after setContentView, through addFlags rather than setFlags.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        okButton = (ImageView) findViewById(R.id.ivok);
        cancelButton = (ImageView) findViewById(R.id.ivcancel);
        messageText = (TextView) findViewById(R.id.tvtext);
        // Sizes are scaled from a 1080x1920 reference layout.
        LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 300 / 1080, getResources().getDisplayMetrics().heightPixels * 120 / 1920);
        // Top margins scale with width, not height. On 720x1280 each icon is 200 by 80 px with 46
        // px above it. OK has 113 px on its left and cancel has 113 px on its right.
        linearParam.setMargins(getResources().getDisplayMetrics().widthPixels * 170 / 1080, getResources().getDisplayMetrics().widthPixels * 70 / 1080, 0, 0);
        okButton.setLayoutParams(linearParam);
        LinearLayout.LayoutParams linearParam2 = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 300 / 1080, getResources().getDisplayMetrics().heightPixels * 120 / 1920);
        linearParam2.setMargins(0, getResources().getDisplayMetrics().widthPixels * 70 / 1080, getResources().getDisplayMetrics().widthPixels * 170 / 1080, 0);
        cancelButton.setLayoutParams(linearParam2);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishes this activity and the ones below it in the task that share its
                // affinity.
                Exit.this.finishAffinity();
            }

        });

        cancelButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Default back handling finishes only this screen and returns to the one that
                // launched it.
                Exit.this.onBackPressed();
            }
        });
    }

    /**
     * Only calls through to super; no ad is reloaded here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
