/*
 * Draws a bitmap through one Matrix and lets the user move, scale, rotate, delete or raise it.
 * setImageBitmap, initSticker and applyTransform set the matrix. Touches then change it in place,
 * with mode recording what the DOWN event hit, and every change refreshes the cached centre
 * through mapCenter. Results go to OperationListener: onDelete and onBringToFront on a handle
 * press, onEdit when a drag starts on the image, and onTap when a drag or scale gesture ends.
 */
package com.dalbetec.certificatemaker.stickerView.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * An image on the certificate, drawn through matrix. In edit mode it shows its frame with three
 * handles: delete (top left, red), bring to front (top right, green) and scale/rotate (bottom
 * right, blue). Touches outside the image and its handles are left to the views below.
 */
public class StickerView extends View {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
    /**
     * The bitmap's centre in view coordinates, kept by setImageBitmap, applyTransform and touches.
     */
    public PointF midPoint = new PointF();
    /**
     * scaleFactor is the total scale applied so far. After mapCenter, centerX and centerY,
     * positionX and positionY, and midPoint all hold the same centre.
     */
    public float centerX, centerY, positionX, positionY, scaleFactor = 1f;
    public boolean inEdit;
    /**
     * It has to be set before a touch hits the image or a handle, since those paths call it
     * directly.
     */
    public OperationListener operationListener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public float handleRadius;
    /**
     * 0 idle, 1 dragging the image, 2 turning the scale/rotate handle.
     */
    public int mode;
    public float lastX, lastY;

    public interface OperationListener {
        void onDelete();

        void onEdit(StickerView stickerView);

        void onTap(StickerView stickerView);

        void onBringToFront(StickerView stickerView);
    }

    public StickerView(Context context) {
        super(context);
        // 12 dp in pixels, which is 24 px on a density-2 screen.
        handleRadius = 12 * context.getResources().getDisplayMetrics().density;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The reset draws the new bitmap at its natural size at the view's top left.
        matrix.reset();
        mapCenter();
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /**
     * Shows bitmap at a template's placement: scale is kept for later applyTransform calls.
     */
    public void initSticker(Bitmap bitmap, float x, float y, float angle, float scale) {
        this.bitmap = bitmap;
        scaleFactor = scale;
        applyTransform(angle, x, y);
    }

    /**
     * Puts the bitmap's top left at (x, y), scaled by scaleFactor and turned by angle degrees
     * around its centre.
     */
    public void applyTransform(float angle, float x, float y) {
        matrix.reset();
        matrix.postScale(scaleFactor, scaleFactor);
        // Rotating about the scaled bitmap's centre before translating keeps that centre at (x +
        // width*scale/2, y + height*scale/2) for any angle. A 200 x 100 bitmap at scale 0.5, x 10
        // and y 20 has its centre at 60, 45.
        matrix.postRotate(angle, bitmap.getWidth() * scaleFactor / 2, bitmap.getHeight() * scaleFactor / 2);
        matrix.postTranslate(x, y);
        mapCenter();
        invalidate();
    }

    public void mapCenter() {
        // The bitmap's own centre is mapped through the matrix, so it follows moves, scales and
        // turns.
        float[] c = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(c);
        midPoint.set(c[0], c[1]);
        centerX = positionX = c[0];
        centerY = positionY = c[1];
    }

    /**
     * The corners top left, top right, bottom right, bottom left in view coordinates.
     */
    public float[] corners() {
        float[] p = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(p);
        return p;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until a bitmap is set.
        if (bitmap == null) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        canvas.drawBitmap(bitmap, matrix, paint);
        if (inEdit) {
            float[] p = corners();
            paint.setStrokeWidth(handleRadius / 6);
            paint.setColor(Color.DKGRAY);
            // i walks 0, 2, 4 and 6, and % 8 wraps the last edge from the bottom left corner back
            // to the top left.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], paint);
            }
            paint.setColor(Color.RED);
            canvas.drawCircle(p[0], p[1], handleRadius, paint);
            paint.setColor(Color.rgb(0, 150, 0));
            canvas.drawCircle(p[2], p[3], handleRadius, paint);
            paint.setColor(Color.BLUE);
            canvas.drawCircle(p[4], p[5], handleRadius, paint);
            paint.setColor(Color.WHITE);
            // Arms of half the handle radius draw a white cross on the red delete handle.
            float d = handleRadius / 2;
            canvas.drawLine(p[0] - d, p[1] - d, p[0] + d, p[1] + d, paint);
            canvas.drawLine(p[0] - d, p[1] + d, p[0] + d, p[1] - d, paint);
        }
    }

    public boolean onHandle(float[] p, int i, MotionEvent event) {
        // A touch counts if it is within 1.5 handle radii of corner i: with a 24 px radius, up to
        // 36 px away.
        return Math.hypot(event.getX() - p[i], event.getY() - p[i + 1]) <= handleRadius * 1.5f;
    }

    public boolean onImage(MotionEvent event) {
        Matrix inverse = new Matrix();
        // Mapping the touch back through the inverse tests it against the untransformed bitmap
        // rectangle, which also works when the image is rotated.
        matrix.invert(inverse);
        float[] t = {event.getX(), event.getY()};
        inverse.mapPoints(t);
        return t[0] >= 0 && t[1] >= 0 && t[0] <= bitmap.getWidth() && t[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            // Without a bitmap the view takes no touches, so they pass to the views below.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = corners();
                // Handles count only in edit mode and are tested in this order: delete, bring to
                // front, scale and rotate. Where handles overlap on a small image, the earlier one
                // wins.
                if (inEdit && onHandle(p, 0, event)) {
                    operationListener.onDelete();
                    return true;
                }
                if (inEdit && onHandle(p, 2, event)) {
                    bringToFront();
                    // View.bringToFront moves this view to the top of its parent's children before
                    // the listener is told.
                    operationListener.onBringToFront(this);
                    return true;
                }
                if (inEdit && onHandle(p, 4, event)) {
                    mode = 2;
                } else if (onImage(event)) {
                    mode = 1;
                    operationListener.onEdit(this);
                } else {
                    // Returning false on a miss means no further events of this gesture arrive
                    // here.
                    return false;
                }
                // The centre is refreshed so that a scale gesture pivots on the current centre.
                mapCenter();
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                } else if (mode == 2) {
                    // With the centre at 100, 100, the last touch at 150, 100 and the new one at
                    // 200, 100, from is 50, scale is 2 and turn is 0, so the image doubles about
                    // its centre and scaleFactor doubles.
                    double from = Math.hypot(lastX - centerX, lastY - centerY);
                    float scale = (float) (Math.hypot(event.getX() - centerX, event.getY() - centerY) / from);
                    // Crossing the negative x axis can give a turn near 360 degrees, which draws
                    // the same as the small turn it stands for.
                    float turn = (float) Math.toDegrees(Math.atan2(event.getY() - centerY, event.getX() - centerX)
                            - Math.atan2(lastY - centerY, lastX - centerX));
                    // The guard skips a step when the last touch was exactly on the centre (from
                    // is 0) or the new one is (scale is 0), which would divide by zero or collapse
                    // the matrix.
                    if (from > 0 && scale > 0) {
                        matrix.postScale(scale, scale, centerX, centerY);
                        matrix.postRotate(turn, centerX, centerY);
                        scaleFactor *= scale;
                    }
                }
                // During a drag the centre moves with the image; during a scale it stays in place.
                mapCenter();
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return mode != 0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onTap reports the end of any drag or scale gesture, not only a tap without
                // movement.
                if (mode != 0) {
                    operationListener.onTap(this);
                }
                mode = 0;
                return true;
        }
        // Other actions, such as a second finger, are consumed only while a gesture is running.
        return mode != 0;
    }
}
