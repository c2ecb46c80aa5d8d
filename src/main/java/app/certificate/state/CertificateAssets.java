package app.certificate.state;

import android.graphics.Bitmap;

/**
 * Shared static state: fields read null or 0 until something assigns them.
 */
public class CertificateAssets {
    public static String imagePath;
    public static Bitmap photo;
    public static String title;
    public static String subtitle;
    public static String caption;
    public static int fontSize;
}
