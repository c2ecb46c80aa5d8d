/*
 * Robolectric tests that drive the certificate editor, CertificateMaker, together with its
 * background picker SelectBg and its text entry screen AddText, and check what each user action
 * leaves on screen. Each test opens a fresh editor through open(), which runs it through setup and
 * then drains the main looper so posted work has finished before any assertion. The screens hand
 * values to each other through static fields of CertificateAssets and Main.folderPath rather than
 * through extras alone. So tests set those fields, then trigger a pause and resume or deliver an
 * activity result to make the editor read them.
 */
package com.dalbetec.certificatemaker.activitys;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.certificate.state.CertificateAssets;
import app.text.touch.TextStickerView;

import com.dalbetec.certificatemaker.R;
import com.dalbetec.certificatemaker.stickerView.view.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CertificateMakerTest {

    /**
     * Runs before every test because CertificateAssets keeps static state that outlives an
     * activity, and these tests rely on resume reading newText and photo. A value left by an
     * earlier test would turn up as an extra text or photo in the next one.
     */
    @Before
    public void clearState() {
        CertificateAssets.photo = null;
        CertificateAssets.newText = null;
        CertificateAssets.currentText = null;
        CertificateAssets.savedPath = null;
    }

    /**
     * Holds the most recently opened editor so a test can pause and resume it; every call to
     * open() replaces it.
     */
    private ActivityController<CertificateMaker> controller;

    private CertificateMaker open(Intent intent) {
        // setup() takes the activity through create, start and resume in one step, and idle() then
        // runs whatever those callbacks posted.
        controller = Robolectric.buildActivity(CertificateMaker.class, intent).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        // Under Robolectric's paused looper, posted messages run only when the test asks, so every
        // wait for UI work goes through here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<TextStickerView> texts(CertificateMaker maker) {
        List<TextStickerView> list = new ArrayList<>();
        // Keeps only TextStickerView children, in child order, so the newest text is last; photo
        // and object stickers on the same canvas are skipped.
        for (int i = 0; i < maker.certificateLayout.getChildCount(); i++) {
            if (maker.certificateLayout.getChildAt(i) instanceof TextStickerView) {
                list.add((TextStickerView) maker.certificateLayout.getChildAt(i));
            }
        }
        return list;
    }

    private static Intent fromCertificate(String caption, int position) {
        // Mirrors what the template preview hands on. Category and zero-based index go into
        // CertificateAssets, while the folder path counts from one: award at position 0 points at
        // CertiCategory/award/1.
        CertificateAssets.category = caption;
        CertificateAssets.templateIndex = position;
        return new Intent().putExtra("from", "from_certificate")
                .putExtra("folderSelected", "file:///android_asset/CertiCategory/" + caption + "/" + (position + 1));
    }

    /** Adds a text as AddText hands it back, and taps it so it is the active text. */
    private static TextStickerView activeText(CertificateMaker maker, String string) {
        maker.addPendingText(string);
        // Takes the last text view, which is the one just added, and taps it so the tool buttons
        // act on it.
        List<TextStickerView> all = texts(maker);
        TextStickerView text = all.get(all.size() - 1);
        maker.onTapListener(text.textView);
        return text;
    }

    /** Lays out the open tool panel's list and taps the swatch of the given item. */
    private static void tapPanelItem(CertificateMaker maker, int position) {
        RecyclerView list = maker.findViewById(R.id.recycler_view);
        // An unmeasured RecyclerView has no child views, so getChildAt would return null. Laying
        // it out in a 1000 by 200 box binds the first items so their swatches can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        list.getChildAt(position).findViewById(R.id.fontBg).performClick();
    }

    @Test
    public void opensBlankOnFirstRainbowColourWithToolBar() {
        // With no extras the editor opens blank: first rainbow colour as background, bottom tool
        // bar shown, tool panel hidden, no texts.
        CertificateMaker maker = open(new Intent());
        int first = maker.getResources().getIntArray(R.array.rainbow)[0];
        assertEquals(first, ((ColorDrawable) maker.certificateLayout.getBackground()).getColor());
        assertEquals(View.VISIBLE, maker.lowerBg.getVisibility());
        assertEquals(View.GONE, maker.fragmentLayout.getVisibility());
        assertTrue(texts(maker).isEmpty());
    }

    @Test
    public void everyTemplateBranchAddsItsTexts() {
        String[] captions = {"achivment", "appreciations", "award", "company", "courses", "participation", "school", "sport"};
        // branches[c] is how many positions are opened for captions[c], matched by index.
        // achivment is checked at positions 0 to 3, company only at 0 and 1.
        int[] branches = {4, 3, 3, 2, 2, 2, 3, 3};
        for (int c = 0; c < captions.length; c++) {
            for (int p = 0; p < branches[c]; p++) {
                CertificateMaker maker = open(fromCertificate(captions[c], p));
                assertFalse(captions[c] + " " + p, texts(maker).isEmpty());
            }
        }
    }

    @Test
    public void templateShowsTextsInTheirColourAndObjectImages() {
        CertificateMaker maker = open(fromCertificate("award", 0));
        TextStickerView first = texts(maker).get(0);
        // The first text of award template 0 must carry this exact colour and have a typeface set.
        assertEquals(0xFFC8C6C3, first.textView.getCurrentTextColor());
        assertNotNull(first.textView.getTypeface());
        boolean hasSticker = false;
        // stickers holds every added view, so at least one of them has to be an image StickerView
        // for the template's object.
        for (View v : maker.stickers) {
            hasSticker |= v instanceof StickerView;
        }
        assertTrue(hasSticker);

        // The centred achievement's texts are hosted in a box as wide as the canvas, a screen high.
        CertificateMaker centred = open(fromCertificate("achivment", 2));
        android.util.DisplayMetrics metrics = centred.getResources().getDisplayMetrics();
        // Integer arithmetic: a 1080 pixel wide screen gives 1080 * 1020 / 1080 = 1020, and a 720
        // pixel one gives 680.
        assertEquals(metrics.widthPixels * 1020 / 1080, texts(centred).get(0).getLayoutParams().width);
        assertEquals(metrics.heightPixels, texts(centred).get(0).getLayoutParams().height);
    }

    @Test
    public void arrowsMoveCopyAddsAndEditReplacesTheActiveText() {
        CertificateMaker maker = open(new Intent());
        TextStickerView text = activeText(maker, "Jane");
        int top = text.getTextParams().topMargin;
        int left = text.getTextParams().leftMargin;
        // Each arrow press moves the active text by 10 pixels. Up lowers topMargin and right
        // raises leftMargin, so the expected values follow from the margins read just before.
        maker.findViewById(R.id.onMoveTop).performClick();
        assertEquals(top - 10, text.getTextParams().topMargin);
        maker.findViewById(R.id.onMoveRight).performClick();
        assertEquals(left + 10, text.getTextParams().leftMargin);

        // The test sets currentText before copying and expects the copy to carry that string as
        // the second text on the canvas.
        CertificateAssets.currentText = "Jane";
        maker.findViewById(R.id.copySticker).performClick();
        assertEquals(2, texts(maker).size());
        assertEquals("Jane", texts(maker).get(1).getTextString());

        // Tapping the original again makes it active instead of the copy. Its moved top margin is
        // kept so the edited text's position can be compared.
        maker.onTapListener(text.textView);
        int movedTop = text.getTextParams().topMargin;
        // Edit starts AddText with the current string under the extra key edtiText. It also takes
        // the old view off the canvas at once, before any reply arrives.
        maker.findViewById(R.id.editText).performClick();
        Intent edit = shadowOf(maker).getNextStartedActivity();
        assertEquals(AddText.class.getName(), edit.getComponent().getClassName());
        assertEquals("Jane", edit.getStringExtra("edtiText"));
        assertFalse(texts(maker).contains(text));

        // AddText replies through CertificateAssets.newText. Pausing and resuming makes the editor
        // add the new text where the removed one sat vertically.
        CertificateAssets.newText = "John";
        controller.pause().resume();
        TextStickerView replaced = texts(maker).get(texts(maker).size() - 1);
        assertEquals("John", replaced.getTextString());
        assertEquals(movedTop, replaced.getTextParams().topMargin);
    }

    @Test
    public void fontColourOpacityAndShadowToolsChangeTheActiveText() {
        CertificateMaker maker = open(new Intent());
        TextStickerView text = activeText(maker, "Jane");

        maker.fontIcon.performClick();
        idle();
        RecyclerView fonts = maker.findViewById(R.id.recycler_view);
        // The font panel lists exactly the assets under fonts_for_frag. assertNotSame compares
        // references, so item 0 only has to set a different Typeface object.
        assertEquals(maker.host.listAssets("fonts_for_frag").size(), fonts.getAdapter().getItemCount());
        android.graphics.Typeface before = text.textView.getTypeface();
        tapPanelItem(maker, 0);
        assertNotSame(before, text.textView.getTypeface());

        maker.colorIcon.performClick();
        idle();
        tapPanelItem(maker, 1);
        assertEquals(maker.getResources().getIntArray(R.array.rainbow)[1], text.textView.getCurrentTextColor());

        maker.opacityIcon.performClick();
        idle();
        SeekBar opacity = maker.findViewById(R.id.opacitySeek);
        // Progress 51 is expected to give alpha 0.2, which matches 51 / 255 = 0.2.
        opacity.setProgress(51);
        assertEquals(0.2f, text.getAlpha(), 0.01f);

        maker.shadowIcon.performClick();
        idle();
        SeekBar shadow = maker.findViewById(R.id.shadowSeek);
        // The test expects progress 10 to set a horizontal shadow offset of exactly 2.
        shadow.setProgress(10);
        assertEquals(2f, text.textView.getShadowDx(), 0f);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theTextToolRowScrollsToShowTheWholeColourToolWhichOpensTheColourPanel() {
        CertificateMaker maker = open(new Intent());
        TextStickerView text = activeText(maker, "Jane");
        // what a double tap on the text does: the text panel opens
        maker.onTextEdit();
        idle();
        HorizontalScrollView row = (HorizontalScrollView) maker.upperFragmentLayout.getParent();
        // Scrolling by the whole row width clamps to the far end. The colour icon's visible
        // rectangle must then be as wide as the icon, so none of it is cut off.
        row.scrollTo(maker.upperFragmentLayout.getWidth(), 0);
        Rect shown = new Rect();
        assertTrue(maker.colorIcon.getGlobalVisibleRect(shown));
        assertTrue(maker.colorIcon.getWidth() > 0);
        assertEquals(maker.colorIcon.getWidth(), shown.width());

        maker.colorIcon.performClick();
        idle();
        tapPanelItem(maker, 2);
        assertEquals(maker.getResources().getIntArray(R.array.rainbow)[2], text.textView.getCurrentTextColor());
    }

    @Test
    public void backgroundPickerTabsAndResults() {
        // Routes AsyncTask work to a paused executor. The gallery query then runs only at runAll,
        // after the media provider below is registered.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        SelectBg picker = Robolectric.buildActivity(SelectBg.class).setup().get();
        idle();
        // The gallery tab is page 1 of the pager.
        picker.galleryIcon.performClick();
        assertEquals(1, picker.bgPager.getCurrentItem());
        // The gallery tab lists the device's images and closes their cursor.
        final MatrixCursor images = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
        images.addRow(new Object[]{"/sdcard/DCIM/a.png", "DCIM"});
        // The provider answers every MediaStore query with the one-row cursor above, giving one
        // image path and its bucket name.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return images; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String where, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        // runAll runs the background query, and idle then delivers its result on the main thread
        // before the grid is read.
        background.runAll();
        idle();
        assertEquals(1, ((android.widget.GridView) picker.findViewById(R.id.galleryGrid)).getCount());
        assertTrue(images.isClosed());
        // Page 2 is the solid colour tab, and moving to it sets the icon to the drawable resource
        // solid_color_h.
        picker.bgPager.setCurrentItem(2);
        idle();
        assertEquals(R.drawable.solid_color_h, shadowOf(picker.solidColorIcon.getDrawable()).getCreatedFromResId());

        CertificateMaker maker = open(new Intent());
        maker.bgIcon.performClick();
        // The background button starts SelectBg for a result, and the reply is delivered with that
        // same request intent.
        ShadowActivity.IntentForResult request = shadowOf(maker).getNextStartedActivityForResult();
        assertEquals(SelectBg.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(maker).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("key", "color").putExtra("JC", 0xFF112233));
        assertEquals(0xFF112233, ((ColorDrawable) maker.certificateLayout.getBackground()).getColor());
        shadowOf(maker).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("key", "template").putExtra((String) null, "file:///android_asset/templates/bg1.png"));
        assertEquals(View.VISIBLE, maker.bgImage.getVisibility());
    }

    @Test
    public void imageDialogCameraChoiceTakesAPhotoThatIsAdded() {
        CertificateMaker maker = open(new Intent());
        // Registers an activity that answers ACTION_IMAGE_CAPTURE with the default category, so
        // the capture intent resolves to a handler.
        android.content.ComponentName camera = new android.content.ComponentName("camera.app", "camera.app.Capture");
        shadowOf(maker.getPackageManager()).addActivityIfNotPresent(camera);
        android.content.IntentFilter filter = new android.content.IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(maker.getPackageManager()).addIntentFilterForActivity(camera, filter);
        maker.imageIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fromCamera).performClick();
        ShadowActivity.IntentForResult take = shadowOf(maker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.intent.getAction());
        assertEquals(maker.cameraRequestCode, take.requestCode);
        // photoUri is static and is the same URI passed as EXTRA_OUTPUT, which is where the camera
        // is asked to write.
        assertNotNull(CertificateMaker.photoUri);
        assertEquals(CertificateMaker.photoUri, take.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 40 by 20 PNG is served at photoUri, so reading the result decodes an actual
        // bitmap.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(maker.getContentResolver()).registerInputStream(CertificateMaker.photoUri, new ByteArrayInputStream(png.toByteArray()));
        int before = maker.stickers.size();
        // The result arrives while paused, as it does when the camera screen covers the editor.
        // Resume then adds exactly one sticker.
        controller.pause();
        shadowOf(maker).receiveResult(take.intent, Activity.RESULT_OK, new Intent());
        controller.resume();
        assertEquals(before + 1, maker.stickers.size());
    }

    /** Lays the canvas out, taps save and waits until the save task has ended. */
    private static void save(CertificateMaker maker) throws Exception {
        // The canvas must have a size before it can be drawn to a file, so it is measured and laid
        // out at exactly 300 by 400.
        maker.certificateLayout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        maker.certificateLayout.layout(0, 0, 300, 400);
        maker.findViewById(R.id.saveIcon).performClick();
        // The save runs off the main thread, so the loop sleeps and drains the looper. It waits at
        // most 100 × 50 ms = 5 s while the progress overlay stays up.
        for (int i = 0; i < 100 && maker.progressLayout.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        // The overlay must be hidden whether the save succeeded or failed.
        assertEquals(View.GONE, maker.progressLayout.getVisibility());
    }

    @Test
    public void doneSavesTheCanvasAndOpensShare() throws Exception {
        // Where the file can't be written, nothing is shared and the editor stays open.
        File blocked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blocked");
        assertTrue(blocked.createNewFile());
        Main.folderPath = blocked.getPath();
        CertificateMaker failing = open(new Intent());
        save(failing);
        assertNull(shadowOf(failing).getNextStartedActivity());
        assertFalse(failing.isFinishing());
        assertNull(CertificateAssets.savedPath);

        // The folder is not created here; the saved file is still expected directly inside it.
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved");
        Main.folderPath = folder.getPath();
        CertificateMaker maker = open(new Intent());
        save(maker);
        Intent share = shadowOf(maker).getNextStartedActivity();
        assertEquals(Share.class.getName(), share.getComponent().getClassName());
        String name = maker.getString(R.string.app_name);
        File saved = new File(CertificateAssets.savedPath);
        assertTrue(saved.exists());
        assertEquals(folder, saved.getParentFile());
        // Pattern.quote makes any dots or spaces in the app name match literally, followed by one
        // or more digits and .png.
        assertTrue(saved.getName().matches(java.util.regex.Pattern.quote(name) + "\\d+\\.png"));
    }

    @Test
    public void addTextHandsBackTypedTextAndIgnoresEmpty() {
        AddText empty = Robolectric.buildActivity(AddText.class).setup().get();
        // An empty input still finishes AddText but leaves newText null, so no text is handed on.
        empty.onClickDone(null);
        assertTrue(empty.isFinishing());
        assertEquals(null, CertificateAssets.newText);

        AddText addText = Robolectric.buildActivity(AddText.class).setup().get();
        ((EditText) addText.findViewById(R.id.inputText)).setText("Best Student");
        addText.onClickDone(null);
        // The typed text waits in CertificateAssets.newText until a new editor opens. It is added,
        // and fragmentLayout is shown for it.
        CertificateMaker maker = open(new Intent());
        assertEquals("Best Student", texts(maker).get(0).getTextString());
        assertEquals(View.VISIBLE, maker.fragmentLayout.getVisibility());
    }
}
