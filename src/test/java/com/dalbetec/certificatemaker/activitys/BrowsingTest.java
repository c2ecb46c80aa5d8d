/*
 * Walks the browsing screens one activity at a time. Each screen is checked against the intent it
 * starts and against the static CertificateAssets and Main.folderPath values that carry choices
 * between screens. Content that loads off the main thread is awaited in one of two ways. settle
 * polls a condition while draining the main looper. For the creations screen, the AsyncTask
 * executor is replaced with a paused one, so background work runs only when runAll is called. The
 * creations and share screens read real PNGs written into a per-test temporary folder.
 */
package com.dalbetec.certificatemaker.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import app.certificate.state.CertificateAssets;

import com.dalbetec.certificatemaker.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/** The browsing path: categories, a category's certificates, preview, featured, creations, share. */
@RunWith(RobolectricTestRunner.class)
public class BrowsingTest {

    /**
     * TemporaryFolder creates a fresh directory before each test and deletes it afterwards, so
     * saved PNGs never carry over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Runs the main looper until the condition holds (AsyncTasks and Glide finish on other threads). */
    private static void settle(Callable<Boolean> done) throws Exception {
        // Runs at most 200 rounds of 25 ms, about 5 seconds, before the final assert fails. Each
        // round drains the main looper so results posted from other threads are delivered.
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.call());
    }

    private static Intent next(android.app.Activity activity) {
        // Fails right away when nothing was started, instead of with a NullPointerException
        // further on.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The tapped row's image, as CustomCertificateAdapter binds it. */
    private static View rowImage(GridView grid, int position) {
        // A freshly bound view from getView rather than a visible child, so the click reaches the
        // listener the adapter puts on the image.
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.certificate);
    }

    private File savedPng(String name) throws Exception {
        File file = new File(tmp.getRoot(), name);
        // A 40 x 30 opaque single-colour image, enough for a screen to decode and display.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    @Test
    public void categoryListsCatAssetsAndOpensTheTappedCategory() throws Exception {
        Category category = Robolectric.buildActivity(Category.class).setup().get();
        String[] cat = category.getAssets().list("cat");
        assertTrue(cat.length > 0);
        assertEquals(cat.length, category.customCertificateGrid.getAdapter().getCount());

        rowImage(category.customCertificateGrid, 0).performClick();

        Intent intent = next(category);
        assertEquals(SelectedCategory.class.getName(), intent.getComponent().getClassName());
        // The extra is the first asset's file name without .png.
        assertEquals(cat[0].replace(".png", ""), intent.getStringExtra("selectedCategory"));
    }

    @Test
    public void createCustomOpensTheMakerWithNoTemplate() {
        Category category = Robolectric.buildActivity(Category.class).setup().get();

        category.findViewById(R.id.createCustom).performClick();

        Intent intent = next(category);
        assertEquals(CertificateMaker.class.getName(), intent.getComponent().getClassName());
        // No extras at all means the editor is opened without a template.
        assertNull(intent.getExtras());
        assertTrue(category.isFinishing());

        // With an ad loaded, the editor opens once the ad is closed.
        Category withAd = Robolectric.buildActivity(Category.class).setup().get();
        // This InterstitialAd reports itself loaded and, when shown, calls the stored listener's
        // onAdClosed straight away. The click path through the ad therefore reaches the editor at
        // once.
        withAd.interstitialAd = new InterstitialAd(withAd) {
            AdListener listener;
            @Override public void setAdListener(AdListener adListener) { listener = adListener; }
            @Override public boolean isLoaded() { return true; }
            @Override public void show() { listener.onAdClosed(); }
        };
        withAd.findViewById(R.id.createCustom).performClick();
        assertEquals(CertificateMaker.class.getName(), next(withAd).getComponent().getClassName());
    }

    @Test
    public void selectedCategoryListsThumbsAndOpensThePreviewOfTheTappedOne() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectedCategory.class)
                .putExtra("selectedCategory", "award");
        SelectedCategory screen = Robolectric.buildActivity(SelectedCategory.class, start).setup().get();
        assertEquals(screen.getAssets().list("CertiCategory/award/thumbs").length,
                screen.certificateGrid.getAdapter().getCount());
        assertEquals(screen.thumbNames.size(), screen.certificateNames.size());

        // performItemClick calls the grid's item listener directly with position 1. The listener
        // stores category and index in CertificateAssets before starting the preview.
        screen.certificateGrid.performItemClick(null, 1, 0);

        assertEquals("award", CertificateAssets.category);
        assertEquals(1, CertificateAssets.templateIndex);
        Intent intent = next(screen);
        assertEquals(PreviewEdit.class.getName(), intent.getComponent().getClassName());
        // Thumbnail and folder are asset URLs built from the same position in thumbNames and
        // certificateNames, which is why the two lists must be the same size.
        assertEquals("file:///android_asset/CertiCategory/award/thumbs/" + screen.thumbNames.get(1),
                intent.getStringExtra("selectedCertifiacte"));
        String folder = intent.getStringExtra("folderSelected");
        assertEquals("file:///android_asset/CertiCategory/award/" + screen.certificateNames.get(1), folder);
        // The folder is a real certificate (not "thumbs"): the maker opens its canvas.png.
        screen.getAssets().open(folder.replace("file:///android_asset/", "") + "/canvas.png").close();
    }

    @Test
    public void previewShowsTheCertificateEditsItAndCloses() throws Exception {
        String thumb = RuntimeEnvironment.getApplication().getAssets().list("CertiCategory/award/thumbs")[0];
        // Folder 1 under award is used as a known certificate. The preview image loads
        // asynchronously, hence settle.
        String folder = "file:///android_asset/CertiCategory/award/1";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PreviewEdit.class)
                .putExtra("folderSelected", folder)
                .putExtra("selectedCertifiacte", "file:///android_asset/CertiCategory/award/thumbs/" + thumb);
        PreviewEdit preview = Robolectric.buildActivity(PreviewEdit.class, start).setup().get();
        final ImageView image = preview.findViewById(R.id.previewCertificate);
        settle(() -> image.getDrawable() != null);
        // The edit button is sized narrower than the screen width.
        assertTrue(preview.findViewById(R.id.editThis).getLayoutParams().width < preview.getResources().getDisplayMetrics().widthPixels);

        preview.findViewById(R.id.editThis).performClick();
        Intent intent = next(preview);
        assertEquals(CertificateMaker.class.getName(), intent.getComponent().getClassName());
        assertEquals("from_certificate", intent.getStringExtra("from"));
        // The maker receives from_certificate and the same folder URL the preview was given.
        assertEquals(folder, intent.getStringExtra("folderSelected"));

        preview.findViewById(R.id.backIcon).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void featuredListsFeaturedCatOpensTheTappedCategoryOrShowsEmpty() throws Exception {
        final FeatureTemplate featured = Robolectric.buildActivity(FeatureTemplate.class).setup().get();
        // A background task fills the featured list, so the adapter exists only after the task
        // posts its result.
        settle(() -> featured.templateGrid.getAdapter() != null);
        assertEquals(featured.getAssets().list("featured_cat").length, featured.templateGrid.getAdapter().getCount());
        assertEquals(View.GONE, featured.emptyView.getVisibility());

        rowImage(featured.templateGrid, 0).performClick();

        Intent intent = next(featured);
        assertEquals(SelectedCategory.class.getName(), intent.getComponent().getClassName());
        assertEquals(featured.templates.get(0).replace(".png", ""), intent.getStringExtra("selectedCategory"));

        // With nothing listed, the empty view shows.
        featured.templates = new ArrayList<>();
        // With templates emptied, calling onPostExecute directly on a new task runs only the
        // result step on the main thread. This shows the empty view without listing any assets.
        featured.new LoadFeaturedTemplatesTask().onPostExecute(null);
        assertEquals(View.VISIBLE, featured.emptyView.getVisibility());
    }

    @Test
    public void creationsListsSavedFilesAndSharesTheTappedOne() throws Exception {
        File saved = savedPng("certificate1.png");
        Main.folderPath = tmp.getRoot().getPath();
        // The paused executor holds every AsyncTask's background step until runAll. The reload
        // from setup and the one from pause/resume are therefore both queued before either runs.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<Creatoin> controller = Robolectric.buildActivity(Creatoin.class).setup();
        Creatoin creations = controller.get();
        // A second return before the first reload has run does not list the file twice.
        controller.pause().resume();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        // Two queued reloads still list the one file only once.
        assertEquals(1, creations.creationGrid.getCount());
        assertEquals(View.GONE, creations.emptyView.getVisibility());

        creations.creationGrid.performItemClick(null, 0, 0);

        // The tap stores the file's absolute path in CertificateAssets.savedPath, which the share
        // screen reads.
        assertEquals(saved.getAbsolutePath(), CertificateAssets.savedPath);
        assertEquals(Share.class.getName(), next(creations).getComponent().getClassName());

        // Deleted elsewhere: on return the grid empties.
        assertTrue(saved.delete());
        // The same pause, resume and drain as above. With the file deleted, the reload lists
        // nothing.
        controller.pause().resume();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, creations.creationGrid.getCount());
        assertEquals(View.VISIBLE, creations.emptyView.getVisibility());
    }

    @Test
    public void creationsShowsTheEmptyViewWhenTheFolderIsMissing() throws Exception {
        // The path is never created, so the listing finds no folder.
        Main.folderPath = new File(tmp.getRoot(), "not-created-yet").getPath();
        org.robolectric.android.controller.ActivityController<Creatoin> controller =
                Robolectric.buildActivity(Creatoin.class).create();
        final Creatoin creations = controller.get();
        // The empty view is hidden by hand after create. The VISIBLE checked later can then only
        // come from the load that start and resume trigger.
        creations.emptyView.setVisibility(View.GONE);
        controller.start().resume();

        settle(() -> creations.emptyView.getVisibility() == View.VISIBLE);
        // No adapter is set at all when the folder is missing.
        assertNull(creations.creationGrid.getAdapter());
    }

    @Test
    public void shareShowsTheCertificateAndSendsItAsAnImage() throws Exception {
        File saved = savedPng("certificate2.png");
        // Share reads its file from the static savedPath, so the path is set before the activity
        // is built.
        CertificateAssets.savedPath = saved.getPath();
        Share share = Robolectric.buildActivity(Share.class).setup().get();
        final ImageView image = share.findViewById(R.id.shareCertificate);
        settle(() -> image.getDrawable() != null);

        share.findViewById(R.id.shareIcon).performClick();

        Intent chooser = next(share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The stream extra is the file URI of the saved PNG.
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));

        share.findViewById(R.id.backIcon).performClick();
        assertTrue(share.isFinishing());
    }
}
