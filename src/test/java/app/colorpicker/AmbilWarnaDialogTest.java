/*
 * Drives the colour picker dialog under Robolectric with native graphics. A preset text is added
 * and selected in the editor, the colour tool's pick button opens the dialog, and synthetic
 * touches on the saturation/value square and the hue strip are checked against the preview
 * swatch's background colour. The text must be selected before openPicker runs, because its
 * TextView is read first and its colour is checked after OK and again after Cancel. The second,
 * cancelled pick is therefore measured against the purple that the first OK left on the same text.
 */
package app.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.text.touch.TextStickerView;
import app.ui.text.ColorTool;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.activitys.CertificateMaker;
import com.dalbetec.certificatemaker.ambilwarna.AmbilWarnaSquare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The colour tool's pick button: hue strip and square change the preview; OK colours the text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AmbilWarnaDialogTest {

    /**
     * Sends only an ACTION_DOWN with no matching UP, and the preview is read straight after, so
     * the picker must react on the down event alone. The coordinates are in the view's own frame
     * because the event goes directly to the view rather than through the window.
     */
    static void touch(View view, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * The cast requires the new-colour swatch's background to be a plain ColorDrawable; any other
     * background type fails here with a ClassCastException.
     */
    static int preview(Dialog dialog) {
        return ((ColorDrawable) dialog.findViewById(R.id.ambilwarna_newColor).getBackground()).getColor();
    }

    /**
     * The main looper is drained after each tap. The first tap attaches the colour tool fragment
     * to the bottom panel, and that must happen before its pickColorButton can be fetched. The
     * second tap opens the dialog, which is then the latest dialog Robolectric recorded.
     */
    static Dialog openPicker(CertificateMaker maker) {
        maker.colorIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ColorTool tool = (ColorTool) maker.getFragmentManager().findFragmentById(R.id.fragmentLayoutBottom);
        tool.pickColorButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void hueAndSquareChangeThePreviewOkColoursTheTextAndCancelLeavesIt() {
        CertificateMaker maker = Robolectric.buildActivity(CertificateMaker.class).setup().get();
        // Same argument order as preset in the text sticker tests: a 40 x 200 red box at top 20,
        // left 50. The newest child of the certificate layout is this text, and selecting it gives
        // the colour tool an active text to colour.
        maker.addPresetText("Anna", "Montserrat-Regular.otf", Color.BLACK, 40, 200, 20, 0, 50, 0, 1920, 1020);
        shadowOf(Looper.getMainLooper()).idle();
        maker.onTextSelected((TextStickerView) maker.certificateLayout.getChildAt(maker.certificateLayout.getChildCount() - 1));
        TextView text = maker.activeText.textView;

        Dialog dialog = openPicker(maker);
        AmbilWarnaSquare square = dialog.findViewById(R.id.ambilwarna_viewSatBri);
        View hue = dialog.findViewById(R.id.ambilwarna_viewHue);
        // Top right of the square: full saturation and value of hue 0, red.
        touch(square, square.getMeasuredWidth(), 0);
        assertEquals(Color.RED, preview(dialog));
        // A quarter down the strip is hue 270; the square is redrawn for it.
        touch(hue, 0, hue.getMeasuredHeight() / 4f);
        // Saturation and value stay at 1 from the first touch, so only the hue moves. 270 is 360
        // minus a quarter of 360, so the strip is expected to run downward from 360 at the top.
        int purple = Color.HSVToColor(new float[]{270, 1, 1});
        assertEquals(purple, preview(dialog));
        // The square keeps its hue in color[0]; the 0.001 tolerance absorbs float rounding.
        assertEquals(270, square.color[0], 1e-3f);
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(purple, text.getCurrentTextColor());

        dialog = openPicker(maker);
        // Touching the left edge of the square drops saturation, so the preview must move off
        // purple. Cancel must then leave the text purple.
        touch(dialog.findViewById(R.id.ambilwarna_viewSatBri), 0, 0);
        assertNotEquals(purple, preview(dialog));
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(purple, text.getCurrentTextColor());
    }
}
