/*
 * Handles a tap on the dialog's camera option. It checks that some app can capture images, creates
 * an empty JPEG entry in the shared media store, and passes that entry's uri to the camera as its
 * output. It then starts the camera for a result on the CertificateMaker and closes the dialog.
 */
package app.certificate.dialog;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class CameraClickListener implements View.OnClickListener {

  public CameraClickListener(PhotoDialogViews holder, Dialog dialog) {
    this.holder = holder;
    this.dialog = dialog;
  }

  public final PhotoDialogViews holder;
  public final Dialog dialog;

  @Override
  public void onClick(View v) {
    // The editor is the CertificateMaker that opened the dialog.
    final CertificateMaker maker = (CertificateMaker) holder.editor;

    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // resolveActivity returns null when no installed app can capture images; then no media entry
    // is created and nothing is started, but the dialog still closes below.
    if (intent.resolveActivity(maker.getPackageManager()) != null) {
      ContentValues values = new ContentValues(1);
      values.put("mime_type", "image/jpeg");
      // The camera writes into this uri; the activity reads it back when the result arrives.
      intent.putExtra(MediaStore.EXTRA_OUTPUT,
              CertificateMaker.photoUri = maker.getContentResolver()
              .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
      // The camera app gets read and write access to the uri it must fill.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      maker.startActivityForResult(intent, maker.cameraRequestCode);
    }

    dialog.dismiss();
  }
}
