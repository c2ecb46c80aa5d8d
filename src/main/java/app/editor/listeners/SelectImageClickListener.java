/*
 * Acts only while the editor is enabled. It highlights the image tool and opens a title-less,
 * cancelable dialog offering camera or gallery. The editor and both dialog buttons are collected
 * in one PhotoDialogViews object, which is passed with the dialog to CameraClickListener and
 * GalleryClickListener so both handlers can reach them.
 */
package app.editor.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.certificate.dialog.CameraClickListener;
import app.certificate.dialog.GalleryClickListener;
import app.certificate.dialog.PhotoDialogViews;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class SelectImageClickListener implements View.OnClickListener {

    public final CertificateMaker activity;

    public SelectImageClickListener(CertificateMaker activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.enabled) {
            activity.resetMainIcons();
            activity.imageIcon.setImageResource(R.drawable.image_h);
            PhotoDialogViews photoDialogViews = new PhotoDialogViews();

            // The editor's context must be an Activity, or this cast throws.
            Activity ctx = (Activity) activity.context;
            Dialog dialog = new Dialog(ctx);
            // Lets the camera and gallery handlers get back to the editor.
            photoDialogViews.editor = activity;

            // Has to come before setContentView, since Android rejects a window feature requested
            // after the content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.select_image_diaolg);

            RelativeLayout mainLayout = dialog.findViewById(R.id.mainLayout);

            photoDialogViews.galleryButton = dialog.findViewById(R.id.fromGallery);
            photoDialogViews.cameraButton = dialog.findViewById(R.id.fromCamera);

            // Sizes and margins are scaled from a 1080x1920 reference layout.
            LinearLayout.LayoutParams cameraLp = new LinearLayout.LayoutParams(ctx.getResources().getDisplayMetrics().widthPixels * 134 / 1080, ctx.getResources().getDisplayMetrics().heightPixels * 185 / 1920);
            // On a 720x1280 screen each button is 720*134/1080 = 89 by 1280*185/1920 = 123 px. The
            // 30-unit inner margins give each button 20 px, so the buttons are 40 px apart, and
            // the 40-unit top margin gives 26 px.
            int cameraLeft = ctx.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
            int cameraTop = ctx.getResources().getDisplayMetrics().heightPixels * 40 / 1920;
            int cameraRight = ctx.getResources().getDisplayMetrics().widthPixels * 30 / 1080;
            int cameraBottom = ctx.getResources().getDisplayMetrics().heightPixels * 0 / 1920;
            cameraLp.setMargins(cameraLeft, cameraTop, cameraRight, cameraBottom);
            cameraLp.gravity = Gravity.CENTER;
            cameraLp.weight = 1.0f;
            photoDialogViews.cameraButton.setLayoutParams(cameraLp);

            LinearLayout.LayoutParams galleryLp = new LinearLayout.LayoutParams(ctx.getResources().getDisplayMetrics().widthPixels * 134 / 1080, ctx.getResources().getDisplayMetrics().heightPixels * 185 / 1920);
            int galleryLeft = ctx.getResources().getDisplayMetrics().widthPixels * 30 / 1080;
            int galleryTop = ctx.getResources().getDisplayMetrics().heightPixels * 40 / 1920;
            int galleryRight = ctx.getResources().getDisplayMetrics().widthPixels * 0 / 1080;
            int galleryBottom = ctx.getResources().getDisplayMetrics().heightPixels * 0 / 1920;
            galleryLp.setMargins(galleryLeft, galleryTop, galleryRight, galleryBottom);
            galleryLp.gravity = Gravity.CENTER;
            galleryLp.weight = 1.0f;
            photoDialogViews.galleryButton.setLayoutParams(galleryLp);

            // The dialog card is 664 by 458 reference units, for example 442 by 305 px on a
            // 720x1280 screen, centred in its parent.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ctx.getResources().getDisplayMetrics().widthPixels * 664 / 1080, ctx.getResources().getDisplayMetrics().heightPixels * 458 / 1920);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mainLayout.setLayoutParams(layoutParams);

            // Both handlers receive the same dialog and views object.
            photoDialogViews.cameraButton.setOnClickListener(new CameraClickListener(photoDialogViews, dialog));
            photoDialogViews.galleryButton.setOnClickListener(new GalleryClickListener(photoDialogViews, dialog));

            WindowManager.LayoutParams layoutParams1 = new WindowManager.LayoutParams();
            // Copies the window's current attributes so that only the width and height change.
            layoutParams1.copyFrom(dialog.getWindow().getAttributes());
            layoutParams1.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams1.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams1);
            // Clears the window's default background, so only the layout's own drawing is visible
            // around the card.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        }
    }
}
