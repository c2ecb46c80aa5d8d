package app.certificate.dialog;

import android.widget.ImageView;

import app.editor.TemplateEditor;

/**
 * Shared by the camera and gallery listeners. Both cast editor to FrameworkHost.EditorCallback.
 */
public class PhotoDialogViews {
  public TemplateEditor editor;
  public ImageView thumbnail;
  public ImageView preview;
}
