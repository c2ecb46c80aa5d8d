/*
 * Drives the menu activity's start-up under Robolectric by fixing three inputs before setup:
 * granted storage permissions, the active network, and a stored consent answer in shared
 * preferences. Main.folderPath is static and outlives each activity. reset clears it before every
 * test, so a path set by an earlier test cannot make a later one pass. The folder checked is a
 * fixed directory directly under the shadow external storage root.
 */
package com.dalbetec.certificatemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.dalbetec.certificatemaker.activitys.Category;
import com.dalbetec.certificatemaker.activitys.Creatoin;
import com.dalbetec.certificatemaker.activitys.FeatureTemplate;
import com.dalbetec.certificatemaker.activitys.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

/** The menu screen: storage folder, consent, and its three buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Certificate Maker");

    @Before
    public void reset() {
        Main.folderPath = null;
    }

    private void grantStorage() {
        // The permissions are granted on the application before setup. Main therefore finds them
        // already held and creates the folder during setup without asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void online(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online uses connected Wi-Fi info. Offline sets the active network to null, which is how
        // the connectivity manager reports no connection.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void grantedStorageCreatesTheAppFolder() {
        grantStorage();

        Robolectric.buildActivity(Main.class).setup();

        assertEquals(folder.getPath(), Main.folderPath);
        assertTrue(folder.isDirectory());
    }

    @Test
    public void storageGrantedWhenAskedCreatesTheFolder() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // Without the grants, Main asks for storage with request code 10 and leaves folderPath
        // unset until an answer arrives.
        assertEquals(10, shadowOf(main).getLastRequestedPermission().requestCode);
        assertNull(Main.folderPath);

        // The answer is fed back with the same code and Main's own permission array, as the
        // platform would do after its dialog.
        main.onRequestPermissionsResult(10, main.permissions, new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(folder.isDirectory());
    }

    @Test
    public void refusedStorageFinishesTheTask() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();

        // A denial finishes Main and never sets folderPath.
        main.onRequestPermissionsResult(10, main.permissions, new int[]{PackageManager.PERMISSION_DENIED});

        assertTrue(main.isFinishing());
        assertNull(Main.folderPath);
    }

    @Test
    public void consentAnswerIsStoredAndTheAdsLoad() {
        grantStorage();
        online(true);
        // user_status is stored in the consent preferences before Main starts. Online, Main then
        // records isDone in its own preferences, and its progress dialog is gone by the end of
        // setup.
        app.getSharedPreferences("com.example.consentsdk", 0).edit().putBoolean("user_status", true).apply();

        Main main = Robolectric.buildActivity(Main.class).setup().get();

        assertTrue(main.getSharedPreferences("consentpreff", 0).getBoolean("isDone", false));
        assertFalse(main.progressDialog.isShowing());
        assertNotNull(main.nativeAdLoader);
        assertNotNull(main.interstitialAd);
    }

    @Test
    public void offlineSkipsConsentButStillLoadsTheAds() {
        grantStorage();
        online(false);
        app.getSharedPreferences("com.example.consentsdk", 0).edit().putBoolean("user_status", true).apply();

        Main main = Robolectric.buildActivity(Main.class).setup().get();

        // Offline, consent is skipped: isDone stays false and the progress dialog is never
        // created, yet the native ad loader is still made.
        assertFalse(main.getSharedPreferences("consentpreff", 0).getBoolean("isDone", false));
        assertNull(main.progressDialog);
        assertNotNull(main.nativeAdLoader);
    }

    @Test
    public void theThreeButtonsOpenCategoryCreationsAndFeatured() {
        grantStorage();
        Main main = Robolectric.buildActivity(Main.class).setup().get();

        // getNextStartedActivity pops the oldest recorded intent, so each click must be checked
        // before the next one.
        main.startIcon.performClick();
        assertEquals(Category.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.designIcon.performClick();
        assertEquals(Creatoin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.featureIcon.performClick();
        assertEquals(FeatureTemplate.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
