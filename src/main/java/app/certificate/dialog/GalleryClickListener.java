/*
 * Handles a tap on the gallery option by starting the system image picker for a result under
 * galleryRequestCode, then closing the dialog; unlike the camera path it launches from
 * maker.host.context.
 */
package app.certificate.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dalbetec.certificatemaker.activitys.CertificateMaker;

public class GalleryClickListener implements View.OnClickListener {

  public GalleryClickListener(PhotoDialogViews holder, Dialog dialog) {
    this.holder = holder;
    this.dialog = dialog;
  }

  public final PhotoDialogViews holder;
  public final Dialog dialog;

  @Override
  public void onClick(View v) {
    final CertificateMaker maker = (CertificateMaker) holder.editor;

    // maker.host.context must be an Activity, or the cast below throws ClassCastException.
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setType("image/*");
    ((Activity) maker.host.context).startActivityForResult(intent, maker.galleryRequestCode);

    dialog.dismiss();
  }
}
