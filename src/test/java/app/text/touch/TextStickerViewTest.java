/*
 * Exercises text stickers in the certificate editor. Stickers are added through the activity's
 * preset and pending-text paths. Synthetic touches are then dispatched through the window's decor
 * view, so hit-testing, selection, dragging, removal and double-tap all go through the real view
 * tree. A fresh editor is built before each test. preset and last both rely on the newest sticker
 * being the last child of the certificate layout, and last idles 50 ms first so the view is laid
 * out before its size and position are read. Positions are read in window coordinates so they can
 * be fed straight back as touch points.
 */
package app.text.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalbetec.certificatemaker.activitys.CertificateMaker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.certificate.state.CertificateAssets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerViewTest {
    private CertificateMaker maker;

    @Before
    public void openEditor() {
        maker = Robolectric.buildActivity(CertificateMaker.class).setup().get();
    }

    /**
     * Advances the paused main looper's clock by ms and runs everything that falls due, so delayed
     * posts such as tap timeouts fire in test time.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private TextStickerView last() {
        idle(50);
        return (TextStickerView) maker.certificateLayout.getChildAt(maker.certificateLayout.getChildCount() - 1);
    }

    /**
     * The text is always red in the Montserrat font. height and width size the text box and top
     * and left become its margins, as the 100 x 20 and leftMargin 50 checks below confirm.
     */
    private TextStickerView preset(String text, int height, int width, int top, int left) {
        maker.addPresetText(text, "Montserrat-Regular.otf", Color.RED, height, width, top, 0, left, 0, 1920, 1020);
        return last();
    }

    /** Window position of a point inside v, dx/dy from its centre. */
    private float[] at(View v, float dx, float dy) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        // For a 200 x 40 view at window (50, 120), at(v, 0, 0) gives (150, 140) and at(v, 10, -5)
        // gives (160, 135).
        return new float[]{xy[0] + v.getWidth() / 2f + dx, xy[1] + v.getHeight() / 2f + dy};
    }

    private void touch(int action, float[] p) {
        // The down time and the event time are both the current uptime, and idle(0) runs whatever
        // the dispatch posted without moving the clock. A down followed by an up therefore counts
        // as an instantaneous tap.
        long now = SystemClock.uptimeMillis();
        maker.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, p[0], p[1], 0));
        idle(0);
    }

    private void tap(float[] p) {
        touch(MotionEvent.ACTION_DOWN, p);
        touch(MotionEvent.ACTION_UP, p);
    }

    @Test
    public void addedTextShowsItsStringInTypefaceAndColourAndShrinksToFit() {
        // The large box is added first so that the small one is the last child. The same string
        // must get a smaller text size in a 100 x 20 box than in a 300 x 120 box, and its laid-out
        // height must fit in 20 pixels.
        TextStickerView large = preset("Certificate of Merit", 120, 300, 10, 0);
        TextStickerView small = preset("Certificate of Merit", 20, 100, 200, 0);
        assertEquals("Certificate of Merit", small.getTextString());
        assertSame(maker.currentTypeface, small.textView.getTypeface());
        assertEquals(Color.RED, small.textView.getCurrentTextColor());
        assertEquals(100, small.textView.getWidth());
        assertEquals(20, small.textView.getHeight());
        assertTrue(small.textView.getTextSize() < large.textView.getTextSize());
        assertTrue(small.textView.getLayout().getHeight() <= 20);
    }

    @Test
    public void copyTakesTheBoxButDraggingItLeavesTheOriginal() {
        TextStickerView original = preset("Copy me", 40, 200, 20, 50);
        // The copy path hands the original's layout params to addPendingText, so the copy starts
        // with the same 200 width and left margin 50.
        maker.pendingParams = original.getTextParams();
        maker.addPendingText("Copy me");
        TextStickerView copy = last();
        assertEquals(200, copy.textView.getWidth());
        assertSame(maker.currentTypeface, copy.textView.getTypeface());
        float[] p = at(copy.textView, 0, 0);
        touch(MotionEvent.ACTION_DOWN, p);
        touch(MotionEvent.ACTION_MOVE, new float[]{p[0] + 30, p[1] + 60});
        // A 30-pixel move from margin 50 gives 80. The original still reading 50 shows that the
        // copy does not share the original's params object.
        assertEquals(80, copy.getTextParams().leftMargin);
        assertEquals(50, original.getTextParams().leftMargin);
    }

    @Test
    public void tapSelectsTextAndDeselectsOthersAndCanvasTapDeselects() {
        TextStickerView first = preset("First", 40, 200, 20, 50);
        TextStickerView second = preset("Second", 40, 200, 150, 50);
        // Selecting first and then second checks that a new selection hides the previous sticker's
        // icons and background.
        tap(at(first.textView, 0, 0));
        tap(at(second.textView, 0, 0));
        assertSame(second, maker.activeText);
        assertEquals(View.VISIBLE, second.expandIcon.getVisibility());
        assertEquals(View.VISIBLE, second.closeIcon.getVisibility());
        assertNotNull(second.textView.getBackground());
        assertEquals(View.GONE, first.closeIcon.getVisibility());
        assertNull(first.textView.getBackground());
        // A canvas point below both texts
        tap(at(maker.certificateLayout, 0, maker.certificateLayout.getHeight() / 2f - 5));
        assertNull(maker.activeText);
        assertEquals(View.GONE, second.closeIcon.getVisibility());
        assertNull(second.textView.getBackground());
    }

    @Test
    public void dragMovesTextAndIconsWithFinger() {
        TextStickerView text = preset("Drag me", 40, 200, 20, 50);
        tap(at(text.textView, 0, 0));
        // This tap is 500 ms before the drag's down. The double-tap test shows that taps 100 ms
        // apart open the text tool panel instead.
        idle(500);
        int[] before = new int[2], after = new int[2], iconBefore = new int[2], iconAfter = new int[2];
        text.textView.getLocationInWindow(before);
        text.closeIcon.getLocationInWindow(iconBefore);
        float[] p = at(text.textView, 0, 0);
        touch(MotionEvent.ACTION_DOWN, p);
        touch(MotionEvent.ACTION_MOVE, new float[]{p[0] + 30, p[1] + 25});
        touch(MotionEvent.ACTION_UP, new float[]{p[0] + 30, p[1] + 25});
        idle(50);
        text.textView.getLocationInWindow(after);
        text.closeIcon.getLocationInWindow(iconAfter);
        // Text and close icon must both shift by exactly the finger's (30, 25), so the icons
        // travel with the text.
        assertEquals(before[0] + 30, after[0]);
        assertEquals(before[1] + 25, after[1]);
        assertEquals(iconBefore[0] + 30, iconAfter[0]);
        assertEquals(iconBefore[1] + 25, iconAfter[1]);
    }

    @Test
    public void closeIconRemovesText() {
        TextStickerView text = preset("Remove me", 40, 200, 20, 50);
        tap(at(text.textView, 0, 0));
        idle(50);
        // The close icon is tapped only after the text is selected, because selection is what
        // makes it visible.
        tap(at(text.closeIcon, 0, 0));
        // indexOfChild returns -1 once the sticker is no longer a child of the certificate layout.
        assertEquals(-1, maker.certificateLayout.indexOfChild(text));
        assertNull(maker.activeText);
    }

    @Test
    public void doubleTapOpensTextToolPanelButSingleTapDoesNot() {
        maker.addPendingText("Edit me");
        TextStickerView text = last();
        float[] p = at(text.textView, 0, 0);
        tap(p);
        idle(500);
        assertEquals(View.GONE, maker.fragmentLayout.getVisibility());
        // A tap 500 ms after the previous one does not pair with it. The next tap, 100 ms later,
        // does: it opens the panel, hides lowerBg and publishes the string to
        // CertificateAssets.currentText.
        tap(p);
        idle(100);
        tap(p);
        assertEquals(View.VISIBLE, maker.fragmentLayout.getVisibility());
        assertEquals(View.GONE, maker.lowerBg.getVisibility());
        assertEquals("Edit me", CertificateAssets.currentText);
    }
}
