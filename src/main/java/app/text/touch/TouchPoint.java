/*
 * Holds a pointer position as float x and y, and prints it for logging in the form "x: 10.0,y:
 * 20.0".
 */
package app.text.touch;

public class TouchPoint {
    public float x;
    public float y;

    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("x: ");
        sb.append(x);
        sb.append(",y: ");
        sb.append(y);
        return sb.toString();
    }
}
