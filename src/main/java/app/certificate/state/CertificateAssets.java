/*
 * Process-wide static fields with no methods; each starts null or zero, and any code may overwrite
 * it.
 */
package app.certificate.state;

import android.graphics.Bitmap;

public class CertificateAssets {
    public static String newText;
    public static Bitmap photo;
    public static String savedPath;
    public static String currentText;
    public static String category;
    public static int templateIndex;
}
