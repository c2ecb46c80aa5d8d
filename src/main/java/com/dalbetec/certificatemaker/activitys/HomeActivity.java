/*
 * Serves as the full-screen landing screen, combining ads with three image buttons. onCreate
 * starts the Mobile Ads SDK, then starts a native ad load whose callbacks go to listeners that
 * receive this activity, a banner load and an interstitial load. The start button opens Main,
 * first showing the interstitial if it is ready; after it closes, Main opens and a fresh
 * interstitial is loaded. The share and rate buttons hand this app's store link, built from the
 * package name, to other apps. Back opens Exit rather than closing this screen.
 */
package com.dalbetec.certificatemaker.activitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.consent.sdk.ConsentForm;
import app.editor.listeners.HomeAdListener;
import app.editor.listeners.NativeAdLoadListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.dalbetec.certificatemaker.R;

public class HomeActivity extends Activity {
    /**
     * Replaced with a new instance by every loadInterstitial call; the start button reads
     * whichever instance is current.
     */
    public InterstitialAd interstitialAd;
    public ImageView startImage, shareImage, rateImage;
    public UnifiedNativeAd nativeAd;
    public AdView adView;
    public TextView videoStatusText;
    public CheckBox muteCheckBox;
    public Button refreshButton;
    /**
     * The window title feature is requested before setContentView, because Android rejects feature
     * requests once content has been added.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        setContentView(R.layout.activity_home);
        startImage = findViewById(R.id.start);
        shareImage = findViewById(R.id.share);
        rateImage = findViewById(R.id.rateur);
        refreshButton = findViewById(R.id.btn_refresh);
        muteCheckBox = findViewById(R.id.cb_start_muted);
        videoStatusText = findViewById(R.id.tv_video_status);
        refreshButton.setEnabled(false);
        // The native ad's result and errors go to the two listeners built with this activity, so
        // those listeners can reach the public view fields above.
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000");
        builder.forUnifiedNativeAd(new NativeAdLoadListener(this));

        // The checkbox is read once, here, so only its state when the layout is inflated affects
        // this load; toggling it later changes nothing for this request.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(muteCheckBox.isChecked()).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);


        AdLoader adLoader = builder.withAdListener(new HomeAdListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
        videoStatusText.setText("");

        // Loaded during creation so that the interstitial may already be ready when the start
        // button is first tapped.
        loadInterstitial();
        adView = findViewById(R.id.adView);
        // The banner request comes from ConsentForm.createAdRequest rather than a plain builder,
        // as the interstitial request does.
        AdRequest adRequest = ConsentForm.createAdRequest(HomeActivity.this);
        adView.loadAd(adRequest);

        startImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no ad is ready the user goes straight to Main, so a slow or failed ad load
                // never blocks navigation.
                if (interstitialAd.isLoaded()) {
                    // The listener is attached only at click time, so Main opens only after the
                    // user dismisses the ad. A new interstitial is then loaded, because an
                    // interstitial ad object is shown only once.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(HomeActivity.this, Main.class);
                            startActivity(intent);
                            loadInterstitial();
                        }
                    });
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(HomeActivity.this, Main.class);
                    startActivity(intent);
                }

            }

        });



        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Appending getPackageName() makes the shared link point to this app's own store
                // listing.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "This app provides different certicate template with unique features. try this new app http://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(sharingIntent, "Share File"));
            }
        });


        rateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same package-based store link as the share message, opened with
                // ACTION_VIEW by whichever app handles it.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });

    }

    /**
     * Builds a new InterstitialAd with the unit id from resources and starts loading it. It is
     * called from onCreate and after each ad is closed.
     */
    public final void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen_id));
        AdRequest adRequest = ConsentForm.createAdRequest(HomeActivity.this);
        interstitialAd.loadAd(adRequest);
    }

    /**
     * super.onBackPressed is not called, so Back does not finish this activity; it only starts
     * Exit.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(),Exit.class);
        startActivity(intent);
    }
}
