package app.text;

/**
 * Mutable holder for one text element's position, size, rotation and styling. All fields are
 * public, and the constructor copies arguments straight into them without checking ranges or
 * nulls.
 */
public class CertificateElement {
    /**
     * Text-lin editable fields available.
     */
    public String fontName;
    public float x, y, width, height;
    public String text;
    public String color;
    public float rotation;
    public String tag;
    public int opacity, shadowColor, shadowDx, shadowDy, paddingLeft, paddingTop;

    public CertificateElement(String name, String fontName, float x, float y, float width, float height,
                              String text, String color, float rotation, String tag,
                              int opacity, int shadowColor, int shadowDx, int shadowDy, int paddingLeft, int paddingTop, float textSize) {
        this.fontName = fontName;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.text = text;
        this.color = color;
        this.rotation = rotation;
        this.tag = tag;
        this.opacity = opacity;
        this.shadowColor = shadowColor;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
    }
}
