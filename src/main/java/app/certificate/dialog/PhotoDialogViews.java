package app.certificate.dialog;

import android.widget.ImageView;

import app.listeners.TemplateEditor;

/**
 * Shared by the camera and gallery listeners. Both cast editor to the CertificateMaker it is.
 */
public class PhotoDialogViews {
  public TemplateEditor editor;
  public ImageView cameraButton;
  public ImageView galleryButton;
}
