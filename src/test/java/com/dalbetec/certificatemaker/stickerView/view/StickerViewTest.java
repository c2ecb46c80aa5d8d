/*
 * Robolectric tests, with native graphics so bitmaps and matrices give real numbers, for the image
 * stickers the editor places on the certificate: gallery photos, template objects and stickers
 * picked in AddStickers. Where a sticker sits is found by mapping bitmap points through its
 * matrix. Touches are built as MotionEvents and dispatched straight to a sticker or to the canvas
 * beneath it. The editor learns of a handed-over photo through CertificateAssets.photo on resume,
 * and the test reads the chosen sticker back from maker.selectedSticker.
 */
package com.dalbetec.certificatemaker.stickerView.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.certificate.state.CertificateAssets;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.AddStickers;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Photos, template objects and stickers on the certificate, and what touches do to them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    /**
     * After openTemplate replaces maker, controller still drives the empty editor made in setup,
     * not the template one.
     */
    ActivityController<CertificateMaker> controller;
    CertificateMaker maker;

    @Before
    public void openEmptyMaker() {
        // Cleared before setup so the first resume finds no leftover photo to add.
        CertificateAssets.photo = null;
        controller = Robolectric.buildActivity(CertificateMaker.class).setup();
        maker = controller.get();
    }

    static float[] at(StickerView sticker, float x, float y) {
        float[] p = {x, y};
        // Maps a point given in bitmap pixels to the sticker view's coordinates. at(s, 0, 0) is
        // the bitmap's top-left corner on screen.
        sticker.matrix.mapPoints(p);
        return p;
    }

    static float[] center(StickerView sticker) {
        // The centre of the bitmap, mapped the same way, so it stays correct after moves, scaling
        // and turns.
        return at(sticker, sticker.bitmap.getWidth() / 2f, sticker.bitmap.getHeight() / 2f);
    }

    static float scale(StickerView sticker) {
        float[] v = new float[9];
        sticker.matrix.getValues(v);
        // For scale s and angle θ, MSCALE_X is s·cos θ and MSKEW_Y is s·sin θ, so their hypot is s
        // whatever the turn. For example, 0.5 at 90° gives 0 and 0.5, so hypot is 0.5.
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    static boolean touch(View view, int action, float x, float y) {
        // Times and meta state are 0. dispatchTouchEvent reports whether anything took the event,
        // which tells a hit from a touch that falls through.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    static boolean tap(View view, float x, float y) {
        // Only the down's result is returned, since that decides whether the view keeps the
        // gesture.
        boolean handled = touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        return handled;
    }

    Bitmap sticker(String asset) throws Exception {
        return BitmapFactory.decodeStream(maker.getAssets().open(asset));
    }

    StickerView addPhoto(Bitmap photo) {
        // The photo is set between pause and resume, as when another screen hands one back, and
        // the editor is expected to add and select it on resume.
        controller.pause();
        CertificateAssets.photo = photo;
        controller.resume();
        return maker.selectedSticker;
    }

    /** Opens the editor on a category's certificate as its preview hands it on. */
    void openTemplate(String caption, int position) {
        CertificateAssets.category = caption;
        CertificateAssets.templateIndex = position;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificateMaker.class)
                .putExtra("from", "from_certificate")
                .putExtra("folderSelected", "file:///android_asset/CertiCategory/" + caption + "/" + (position + 1));
        // Replaces maker with a new editor; the shared controller is left as it is.
        maker = Robolectric.buildActivity(CertificateMaker.class, intent).setup().get();
    }

    @Test
    public void galleryPhotoAppearsAtHalfSizeCentredAtAQuarterOfTheScreen() throws Exception {
        maker.imageIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fromGallery).performClick();
        // The gallery choice starts ACTION_PICK for a result, and the picked URI is then delivered
        // while the editor is paused.
        Intent pick = shadowOf(maker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/7");

        controller.pause();
        shadowOf(maker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        controller.resume();

        StickerView photo = maker.selectedSticker;
        assertNotNull(photo);
        assertSame(maker.certificateLayout, photo.getParent());
        assertTrue(maker.stickers.contains(photo));
        assertTrue(photo.inEdit);
        // A screen 1080 by 1920 pixels would put the centre at (270, 480). CertificateAssets.photo
        // must also be cleared once the photo has been used.
        assertEquals(0.5f, scale(photo), 1e-4f);
        float[] c = center(photo);
        assertEquals(maker.getResources().getDisplayMetrics().widthPixels / 4, c[0], 1e-3f);
        assertEquals(maker.getResources().getDisplayMetrics().heightPixels / 4, c[1], 1e-3f);
        assertNull(CertificateAssets.photo);
    }

    @Test
    public void templateObjectsAppearAtTheirPlaceAngleAndScale() throws Exception {
        openTemplate("sport", 2);

        // CertificateTemplateSport's objects: (180, 400), (80, 300), (60, 230), all at 0.6 and 0 degrees.
        assertEquals(3, maker.stickers.size());
        float[][] places = {{180, 400}, {80, 300}, {60, 230}};
        for (int i = 0; i < 3; i++) {
            StickerView object = (StickerView) maker.stickers.get(i);
            assertSame(maker.certificateLayout, object.getParent());
            assertFalse(object.inEdit);
            // Template objects start out of edit mode, with the bitmap's top-left exactly at the
            // listed place and a scale of 0.6.
            float[] topLeft = at(object, 0, 0);
            assertEquals(places[i][0], topLeft[0], 1e-3f);
            assertEquals(places[i][1], topLeft[1], 1e-3f);
            assertEquals(0.6f, scale(object), 1e-4f);
        }

        // A turned object keeps its top left's place before the turn: it turns about its centre.
        maker.addStickerFromBitmap(sticker("stickers/stars/1.png"), 90, 40, 50, 1050, 1920, 0.5f);
        StickerView turned = maker.selectedSticker;
        float w = turned.bitmap.getWidth() * 0.5f, h = turned.bitmap.getHeight() * 0.5f;
        float[] c = center(turned);
        assertEquals(40 + w / 2, c[0], 1e-3f);
        assertEquals(50 + h / 2, c[1], 1e-3f);
        float[] topLeft = at(turned, 0, 0);
        assertEquals(c[0] + h / 2, topLeft[0], 1e-3f);
        assertEquals(c[1] - w / 2, topLeft[1], 1e-3f);
        assertEquals(0.5f, scale(turned), 1e-4f);
    }

    @Test
    public void touchesSelectMoveScaleRotateBringToFrontAndDelete() throws Exception {
        // The object goes in first, at index 0. Adding the photo afterwards selects the photo and
        // leaves the object out of edit mode.
        maker.addStickerFromBitmap(sticker("stickers/shapes/1.png"), 0, 20, 20, 1050, 1920, 1f);
        StickerView object = maker.selectedSticker;
        StickerView photo = addPhoto(sticker("stickers/stars/1.png"));
        assertTrue(photo.inEdit);
        assertFalse(object.inEdit);

        // Touching the object selects it and takes the photo out of edit mode.
        float[] c = center(object);
        // A touch on the body returns true and moves the selection from the photo to the object.
        assertTrue(touch(object, MotionEvent.ACTION_DOWN, c[0], c[1]));
        assertSame(object, maker.selectedSticker);
        assertTrue(object.inEdit);
        assertFalse(photo.inEdit);
        // Dragging moves it.
        touch(object, MotionEvent.ACTION_MOVE, c[0] + 30, c[1] + 12);
        touch(object, MotionEvent.ACTION_UP, c[0] + 30, c[1] + 12);
        float[] moved = center(object);
        assertEquals(c[0] + 30, moved[0], 1e-3f);
        assertEquals(c[1] + 12, moved[1], 1e-3f);

        // Dragging the bottom-right handle a quarter turn round the centre, twice as far out.
        c = moved;
        float[] corner = object.corners();
        // In corners(), indices 0–1 are the top-left, 2–3 the top-right and 4–5 the bottom-right
        // handle. The target offset (−2dy, 2dx) is the handle's offset turned a quarter and
        // doubled: (50, 30) becomes (−60, 100).
        float dx = corner[4] - c[0], dy = corner[5] - c[1];
        assertTrue(touch(object, MotionEvent.ACTION_DOWN, corner[4], corner[5]));
        touch(object, MotionEvent.ACTION_MOVE, c[0] - 2 * dy, c[1] + 2 * dx);
        touch(object, MotionEvent.ACTION_UP, c[0] - 2 * dy, c[1] + 2 * dx);
        // Both the matrix and scaleFactor must read 2, and the centre must not move.
        assertEquals(2f, scale(object), 1e-3f);
        assertEquals(2f, object.scaleFactor, 1e-3f);
        float[] turned = object.corners();
        assertEquals(c[0] - 2 * dy, turned[4], 1e-2f);
        assertEquals(c[1] + 2 * dx, turned[5], 1e-2f);
        assertEquals(c[0], center(object)[0], 1e-2f);

        // The top-right handle brings it to the front: last in the editor's list and the layout.
        assertEquals(0, maker.stickers.indexOf(object));
        // The turned top-right handle is tapped, and the object moves from index 0 to the end of
        // stickers and to the top child of the canvas.
        assertTrue(tap(object, turned[2], turned[3]));
        assertSame(object, maker.stickers.get(maker.stickers.size() - 1));
        assertSame(object, maker.certificateLayout.getChildAt(maker.certificateLayout.getChildCount() - 1));

        // The top-left handle deletes it.
        assertTrue(tap(object, turned[0], turned[1]));
        assertNull(object.getParent());
        assertFalse(maker.stickers.contains(object));

        // The photo (through its own listener) the same way: select, then delete.
        float[] p = center(photo);
        // The photo is out of edit mode now, so the first tap only selects it and the second, on
        // its top-left handle, deletes it.
        tap(photo, p[0], p[1]);
        assertTrue(photo.inEdit);
        float[] pc = photo.corners();
        tap(photo, pc[0], pc[1]);
        assertNull(photo.getParent());
        assertTrue(maker.stickers.isEmpty());
    }

    @Test
    public void aCornerOfAStickerOutOfEditModeSelectsItRatherThanDeletingIt() throws Exception {
        maker.addStickerFromBitmap(sticker("stickers/shapes/1.png"), 0, 20, 20, 1050, 1920, 1f);
        StickerView object = maker.selectedSticker;
        float[] corner = object.corners();
        // One pixel inside the top-left corner is where the delete handle sits. Because the
        // sticker is not being edited, the tap only selects it and it stays on the canvas.
        assertTrue(tap(object, corner[0] + 1, corner[1] + 1));
        assertSame(maker.certificateLayout, object.getParent());
        assertTrue(object.inEdit);
    }

    @Test
    public void aTouchOutsideEveryStickerFallsThroughToTheCanvas() throws Exception {
        StickerView photo = addPhoto(sticker("stickers/stars/1.png"));
        shadowOf(Looper.getMainLooper()).idle();
        float[] corner = photo.corners();
        // A point 40 pixels past the bottom-right corner misses the photo, so the photo returns
        // false and the event is free for views underneath.
        assertFalse(touch(photo, MotionEvent.ACTION_DOWN, corner[4] + 40, corner[5] + 40));

        // Through the canvas: the deselect listener underneath takes the photo out of edit mode.
        int[] canvas = new int[2], view = new int[2];
        maker.certificateLayout.getLocationInWindow(canvas);
        photo.getLocationInWindow(view);
        // Shifts the miss point from the photo's coordinates into the canvas's by the difference
        // of their window positions.
        float x = corner[4] + 40 + view[0] - canvas[0], y = corner[5] + 40 + view[1] - canvas[1];
        assertTrue(tap(maker.certificateLayout, x, y));
        // Drains the looper in case the deselect is posted rather than run during the tap.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(photo.inEdit);
        assertSame(maker.certificateLayout, photo.getParent());
    }

    /** Drags the sticker from its middle twice; each drag moves it and it stays on the certificate. */
    void dragFromTheMiddleTwice(StickerView sticker) {
        for (int i = 0; i < 2; i++) {
            // The centre is re-read each round, so the second drag starts from where the first one
            // ended.
            float[] c = center(sticker);
            touch(sticker, MotionEvent.ACTION_DOWN, c[0], c[1]);
            touch(sticker, MotionEvent.ACTION_MOVE, c[0] + 40, c[1] + 30);
            touch(sticker, MotionEvent.ACTION_UP, c[0] + 40, c[1] + 30);
            float[] moved = center(sticker);
            assertEquals(c[0] + 40, moved[0], 1e-3f);
            assertEquals(c[1] + 30, moved[1], 1e-3f);
            assertSame(maker.certificateLayout, sticker.getParent());
            assertTrue(maker.stickers.contains(sticker));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aStickerPickedInAddStickersCanBeDraggedFromItsMiddleTwice() {
        // The editor is paused while AddStickers is open. Clicking the first grid item's
        // colorPicker view picks that sticker, which appears on resume.
        controller.pause();
        Robolectric.buildActivity(AddStickers.class).setup();
        AddStickers.stickerGrid.getAdapter().getView(0, null, AddStickers.stickerGrid).findViewById(R.id.colorPicker).performClick();
        controller.resume();
        dragFromTheMiddleTwice(maker.selectedSticker);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theAwardCertificatesObjectCanBeDraggedFromItsMiddleTwice() {
        openTemplate("award", 0);
        // Award template 0 places exactly one object.
        assertEquals(1, maker.stickers.size());
        dragFromTheMiddleTwice((StickerView) maker.stickers.get(0));
    }
}
