/*
 * Checks the launcher screen's buttons against the intents they start, which Robolectric's shadow
 * activity records instead of launching. JUnit creates a new instance for each test method, so the
 * field initializer builds and sets up a fresh HomeActivity every time. The exit flow spans two
 * activities: back on the home screen starts Exit. RecordingExit subclasses Exit so the test can
 * tell finishAffinity, which closes the whole task, apart from a plain finish.
 */
package com.dalbetec.certificatemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalbetec.certificatemaker.activitys.Exit;
import com.dalbetec.certificatemaker.activitys.HomeActivity;
import com.dalbetec.certificatemaker.activitys.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The entry screen and its exit dialog (no ad server is reachable, so every ad load fails). */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Expected store page address. The share text must end with it, and the rate intent's data
     * must equal it exactly.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.dalbetec.certificatemaker";

    /** Records whether the task was closed, as against this screen alone. */
    public static class RecordingExit extends Exit {
        public boolean closedTask;

        @Override
        public void finishAffinity() {
            // Only the flag shows that the task-wide close was chosen; super still runs so the
            // activity really finishes.
            closedTask = true;
            super.finishAffinity();
        }
    }

    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @Test
    public void startShowsTheButtonsAndTheBanner() {
        assertTrue(home.startImage.isShown());
        assertTrue(home.shareImage.isShown());
        assertTrue(home.rateImage.isShown());
        assertTrue(home.adView.isShown());
    }

    @Test
    public void shareOffersAChooserWithTheStoreLink() {
        home.shareImage.performClick();

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void rateOpensTheStorePage() {
        home.rateImage.performClick();

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }

    @Test
    public void startOpensMainWhenNoInterstitialLoaded() {
        // Every ad load fails here, so no interstitial is ever loaded and start goes straight to
        // Main.
        assertFalse(home.interstitialAd.isLoaded());

        home.startImage.performClick();

        assertEquals(Main.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensExitWhoseOkClosesTheTaskAndCancelOnlyItself() {
        assertTrue(home.refreshButton.isEnabled());

        home.onBackPressed();

        // Back does not finish the home screen; it only starts Exit. Exit is built separately
        // below because the intent is recorded, not launched.
        assertFalse(home.isFinishing());
        assertEquals(Exit.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        RecordingExit ok = Robolectric.buildActivity(RecordingExit.class).setup().get();
        assertTrue(ok.refreshButton.isEnabled());
        ok.okButton.performClick();
        assertTrue(ok.closedTask);
        // A second, fresh Exit is needed because the first has already closed its task.
        RecordingExit cancel = Robolectric.buildActivity(RecordingExit.class).setup().get();
        cancel.cancelButton.performClick();
        assertTrue(cancel.isFinishing());
        assertFalse(cancel.closedTask);
    }
}
