/*
 * Runs the main menu screen: ads, consent, icon sizing and storage setup. onCreate builds the
 * consent form, then either asks for consent first or goes straight to loadNativeAd, which also
 * loads the interstitial. It then loads a banner, sizes five images against a 1080x1920 reference,
 * and handles storage permissions. Once the permissions are granted, or when none need requesting,
 * createStorageFolder sets the static folderPath. A denial closes the task. Three click handlers
 * share the interstitial: each shows it when loaded and opens its target activity after the ad
 * closes, or opens the target at once when no ad is ready.
 */
package com.dalbetec.certificatemaker.activitys;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.core.ui.util.AssetPaths;
import app.consent.sdk.ConsentForm;
import app.consent.sdk.ConsentRequest;
import app.editor.listeners.MainAdListener;
import app.editor.listeners.MainNativeAdLoadedListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dalbetec.certificatemaker.R;

import java.io.File;
import java.util.ArrayList;

public class Main extends Activity {
    /**
     * Set only by loadInterstitial, which loadNativeAd calls. On the consent path that happens
     * only after the consent result arrives, while the click handlers below read this field.
     */
    public InterstitialAd interstitialAd;
    public ConsentForm consentForm;
    /**
     * Static, so other classes can read it without a Main instance. It holds null until
     * createStorageFolder has run.
     */
    public static String folderPath;
    public ProgressDialog progressDialog;

    public UnifiedNativeAdView nativeAdView;
    /**
     * Both entries are checked on Android M and later. Only the missing ones are requested, under
     * request code 10, which onRequestPermissionsResult matches.
     */
    public String[] permissions = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
    public ImageView upperRibbon, lowerRibbon, startIcon, featureIcon, designIcon;
    public AdView bannerAdView;
    public FrameLayout nativeAdContainer;
    public AdLoader nativeAdLoader;

    /**
     * The container is hidden before the load starts. The asset views are registered with the
     * UnifiedNativeAdView so the SDK knows which view shows the media, headline, body, call to
     * action and icon. Results go to the two listeners built with this activity.
     */
    public final void loadNativeAd() {
        loadInterstitial();
        nativeAdContainer = findViewById(R.id.flNativeAds);
        nativeAdContainer.setVisibility(View.GONE);
        nativeAdView = findViewById(R.id.ad_view);
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        // Video in this native ad always starts unmuted; no setting is consulted.
        nativeAdLoader = new AdLoader.Builder(this, getString(R.string.admob_native_id)).forUnifiedNativeAd(new MainNativeAdLoadedListener(this)).withAdListener(new MainAdListener(this)).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build()).build()).build();
        nativeAdLoader.loadAd(ConsentForm.createAdRequest(Main.this));
    }

    public final void initConsentForm() {
        String privacyUrl = getString(R.string.privacy_link);
        consentForm = new ConsentForm(this, null, privacyUrl);
    }

    /**
     * Builds the external storage root, a slash and the app label, and creates that directory when
     * it is absent. If the package lookup fails, the label is replaced by "Unknown". mkdir creates
     * only this last level, so it relies on the storage root already existing.
     */
    public final void createStorageFolder() {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory())
                .append("/");
        PackageManager packageManager = this.getPackageManager();

        ApplicationInfo applicationInfo;
        try {
            // The lookup is for this app's own package, but NameNotFoundException is a checked
            // exception and must be caught. The catch falls back to a null info.
            applicationInfo = packageManager.getApplicationInfo(getApplicationInfo().packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }

        final String appName = (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "Unknown");
        sb.append(appName);
        folderPath = sb.toString();
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdir();
        }
    }


    /**
     * Must run requestWindowFeature before setContentView, as Android requires. Consent handling
     * comes before the banner and the icon sizing, and the permission step runs last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_main);
        initConsentForm();
        // The isDone flag is written only in the consent callback. Once it is true, every later
        // launch skips the consent check and loads ads at once.
        SharedPreferences preferences = getSharedPreferences("consentpreff", MODE_PRIVATE);
        if (!preferences.getBoolean("isDone", false)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            // getActiveNetworkInfo returns null when no network is active, so the null check
            // counts that case as offline.
            NetworkInfo  networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            // Ask for consent only when online and the consent library has a stored user status
            if (isConnected && getSharedPreferences("com.example.consentsdk", MODE_PRIVATE).getBoolean("user_status", false)) {
                // This modal dialog covers the screen until onResult dismisses it.
                progressDialog = ProgressDialog.show(this, null, "Please wait...");
                consentForm.requestConsent(new ConsentRequest(consentForm, new ConsentForm.ConsentListener() {
                    // The accepted value is not stored. isDone is set either way, so either answer
                    // stops future prompts, and ads are loaded afterwards in both cases.
                    @Override
                    public void onResult(boolean accepted) {
                        SharedPreferences preferences = getSharedPreferences("consentpreff", MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("isDone", true);
                        editor.apply();
                        progressDialog.dismiss();
                        loadNativeAd();
                    }
                }));
            } else {
                // Offline, or no stored status: ads load without asking. isDone stays false, so
                // the check repeats on the next launch.
                loadNativeAd();
            }
        } else {
            loadNativeAd();
        }

        // The banner loads right away, whichever consent branch ran, and without waiting for the
        // consent result.
        bannerAdView = findViewById(R.id.adView);
        AdRequest adRequest = ConsentForm.createAdRequest(Main.this);
        bannerAdView.loadAd(adRequest);


        upperRibbon = findViewById(R.id.upperRibbon);
        lowerRibbon = findViewById(R.id.lowerRibbon);
        startIcon = findViewById(R.id.startIcon);
        featureIcon = findViewById(R.id.featureIcon);
        designIcon = findViewById(R.id.designIcon);

        // Sizes and margins are scaled from a 1080x1920 reference layout
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 740 / 1080,
                getResources().getDisplayMetrics().heightPixels * 243 / 1920);
        // Multiplying before dividing keeps small results from truncating to 0. left1 and right1
        // are always 0. On a 720x1280 screen the icon is 740*720/1080 = 493 by 243*1280/1920 =
        // 162, and top1 is 100*1280/1920 = 66.
        int left1 = getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        int top1 = getResources().getDisplayMetrics().heightPixels * 100 / 1920;
        int right1 = getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        AssetPaths.scaleParams(getResources().getDisplayMetrics().heightPixels, 0, 1920, layoutParams1, left1, top1, right1);
        layoutParams1.gravity = Gravity.CENTER;
        startIcon.setLayoutParams(layoutParams1);


        // The feature and design icons reuse the start icon's size but only half its top offset:
        // on a 720x1280 screen, 50*1280/1920 = 33 pixels.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 740 / 1080,
                getResources().getDisplayMetrics().heightPixels * 243 / 1920);
        int left2 = getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        int top2 = getResources().getDisplayMetrics().heightPixels * 50 / 1920;
        int right2 = getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        AssetPaths.scaleParams(getResources().getDisplayMetrics().heightPixels, 0, 1920, layoutParams2, left2, top2, right2);
        layoutParams2.gravity = Gravity.CENTER;
        featureIcon.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 740 / 1080,
                getResources().getDisplayMetrics().heightPixels * 243 / 1920);
        int left3 = getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        int top3 = getResources().getDisplayMetrics().heightPixels * 50 / 1920;
        int right3 = getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        AssetPaths.scaleParams(getResources().getDisplayMetrics().heightPixels, 0, 1920, layoutParams3, left3, top3, right3);
        layoutParams3.gravity = Gravity.CENTER;
        designIcon.setLayoutParams(layoutParams3);


        // The two ribbons are narrower and much shorter than the icons. On 720x1280, 676*720/1080
        // = 450 by 59*1280/1920 = 39 pixels, with the same 33-pixel top offset.
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 676 / 1080,
                getResources().getDisplayMetrics().heightPixels * 59 / 1920);
        int left4 = getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        int top4 = getResources().getDisplayMetrics().heightPixels * 50 / 1920;
        int right4 = getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        AssetPaths.scaleParams(getResources().getDisplayMetrics().heightPixels, 0, 1920, layoutParams4, left4, top4, right4);
        layoutParams4.gravity = Gravity.CENTER;
        upperRibbon.setLayoutParams(layoutParams4);


        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 676 / 1080,
                getResources().getDisplayMetrics().heightPixels * 59 / 1920);
        int left5 = getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        int top5 = getResources().getDisplayMetrics().heightPixels * 50 / 1920;
        int right5 = getResources().getDisplayMetrics().widthPixels * 0 / 1080;
        AssetPaths.scaleParams(getResources().getDisplayMetrics().heightPixels, 0, 1920, layoutParams5, left5, top5, right5);
        layoutParams5.gravity = Gravity.CENTER;
        lowerRibbon.setLayoutParams(layoutParams5);

        // Storage permissions are granted at install time below Android M, so on older versions
        // the folder is created directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissionsToRequest = new ArrayList<>();
            for (String perm : permissions) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(perm);
                }
            }

            // Asking only when something is missing avoids a needless dialog. When both
            // permissions are already granted, the folder is created right away.
            if (!permissionsToRequest.isEmpty()) {
                ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 10);
            } else {
                createStorageFolder();
            }
        } else {
            createStorageFolder();
        }
    }

    /**
     * Each call creates a new InterstitialAd object and starts its load. It is called from
     * loadNativeAd and after every closed ad, since a shown interstitial cannot be shown again.
     */
    public final void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen_id));
        AdRequest adRequest = ConsentForm.createAdRequest(Main.this);
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Finishing returns to the previous activity in the task, such as HomeActivity when it
     * launched this one.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Takes a single View parameter, the signature a layout onClick attribute requires. It opens
     * Category, with or without the interstitial first.
     */
    public void onClickStart(View view) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(Main.this, Category.class);
                    startActivity(intent);
                    loadInterstitial();
                }
            });
            interstitialAd.show();
        } else {
            Intent intent = new Intent(Main.this, Category.class);
            startActivity(intent);
        }

    }

    /**
     * Follows the same show-then-navigate pattern as onClickStart, opening Creatoin.
     */
    public void onClickCreation(View view) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(Main.this, Creatoin.class);
                    startActivity(intent);
                    loadInterstitial();
                }
            });
            interstitialAd.show();
        } else {
            Intent intent = new Intent(Main.this, Creatoin.class);
            startActivity(intent);
        }

    }

    /**
     * Follows the same show-then-navigate pattern, opening FeatureTemplate.
     */
    public void onClickFeatured(View view) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(Main.this, FeatureTemplate.class);
                    startActivity(intent);
                    loadInterstitial();
                }
            });
            interstitialAd.show();
        } else {
            Intent intent = new Intent(Main.this, FeatureTemplate.class);
            startActivity(intent);
        }

    }


    /**
     * Only the first result decides. It refers to write storage when that permission was missing,
     * otherwise to read storage. An empty result array, as from a cancelled request, counts as
     * denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createStorageFolder();
            } else {
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, ending the app's screens.
                finishAffinity();
            }
        }
    }
}
