/*
 * Displays the saved certificate image and offers it to other apps through a share chooser. Both
 * the displayed image and the shared file come from the static CertificateAssets.savedPath, which
 * has to be set before this activity starts.
 */
package com.dalbetec.certificatemaker.activitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.certificate.state.CertificateAssets;

import com.bumptech.glide.Glide;
import com.dalbetec.certificatemaker.R;

import java.io.File;

/**
 * Shows the saved certificate whose path is in CertificateAssets.savedPath and shares it as an image.
 */
public class Share extends Activity {

    public ImageView certificateImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_share);
        certificateImage = (ImageView) findViewById(R.id.shareCertificate);
        // Glide decodes the file off the main thread and sets it on the view when it is ready.
        Glide.with(this).load(CertificateAssets.savedPath).into(certificateImage);
        findViewById(R.id.backIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.shareIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image goes out as a file:// Uri, which the default VmPolicy would refuse.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                // The empty policy set above stays in force for the whole process after this tap,
                // not just for this intent.
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The MIME type limits the chooser to apps that accept PNG images.
                intent.setType("image/png");
                // A null savedPath makes new File throw NullPointerException here.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(CertificateAssets.savedPath)));
                // createChooser makes the system show the picker every time, even when a default
                // share app was chosen before.
                startActivity(Intent.createChooser(intent, "Share certificate"));
            }
        });
    }
}
