package app.text;

/**
 * One entry of a certificate template: a text with its font, colour, box size and margins, or an
 * image with its position, scale and angle. All fields are public, and the constructor copies
 * arguments straight into them without checking ranges or nulls.
 */
public class CertificateElement {
    /**
     * Text-lin editable fields available.
     */
    public String name;
    public String image;
    public float x, y, scale, angle;
    public String text;
    public String font;
    public float rotation;
    public String color;
    public int height, width, marginTop, marginBottom, marginLeft, marginRight;
    public float textSize;

    public CertificateElement(String name, String image, float x, float y, float scale, float angle,
                              String text, String font, float rotation, String color,
                              int height, int width, int marginTop, int marginBottom, int marginLeft, int marginRight, float textSize) {
        this.name = name;
        this.image = image;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.angle = angle;
        this.text = text;
        this.font = font;
        this.rotation = rotation;
        this.color = color;
        this.height = height;
        this.width = width;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.textSize = textSize;
    }
}
