package ir.obvolix.sahifehfatemieh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.AppServers;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Holds every AsyncTask job until runAll is called, so a test chooses whether the server reply
     * lands before or after the splash moves on.
     */
    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void runVersionCheckOnCall() {
        // Set before each test builds Splash, so its version check waits in the paused executor
        // instead of running on its own.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    /** Starts the splash and lets its version check reach the server and come back. */
    private Splash startAndHearBack() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // runAll does the network call on the test thread; idling the main looper then runs what
        // the task posts back to the activity.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static void waitOut(long millis) {
        // Advances the main looper's fake clock, firing any delayed posts that fall due within the
        // given time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertMovesOnToContents(Splash splash) {
        waitOut(Param.SPLASH_BTN_TRY_DELAY);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Contents.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withNoServerAnsweringMovesOnToContentsAfterItsDelay() {
        Splash splash = startAndHearBack();
        // With no AppServers open the check gets no answer, so only the timed animation path is
        // exercised.
        assertNotNull(splash.logo.getAnimation());
        View text = splash.findViewById(R.id.splash_txt);
        // The text stays hidden until SPLASH_LOGO_TEXT_DELAY has passed and then appears with its
        // own animation.
        assertEquals(View.INVISIBLE, text.getVisibility());

        waitOut(Param.SPLASH_LOGO_TEXT_DELAY);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertNotNull(text.getAnimation());
        assertMovesOnToContents(splash);
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndStays() throws Exception {
        try (AppServers servers = new AppServers("2")) {
            Splash splash = startAndHearBack();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("نسخه جدیدی از برنامه موجود است.\nباید بروزرسانی کنیم.",
                    ((TextView) dialog.findViewById(R.id.dlg_txt1)).getText().toString());

            // Even after the usual delay the splash must not leave or finish while the update
            // dialog is up.
            waitOut(Param.SPLASH_BTN_TRY_DELAY);
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());

            // Tapping yes starts a VIEW intent for the download link and dismisses the dialog.
            dialog.findViewById(R.id.dlg_yes1).performClick();
            Intent download = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals(Uri.parse("https://prayerbook.example/sahifehfatemieh.apk"), download.getData());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aNewerVersionHeardAfterMovingOnShowsNoDialog() throws Exception {
        try (AppServers servers = new AppServers("2")) {
            // Built without running the queued check, so Contents starts first and the reply that
            // arrives afterwards must show no dialog.
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            assertMovesOnToContents(splash);
            background.runAll();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void sameVersionMovesOnWithoutADialog() throws Exception {
        try (AppServers servers = new AppServers("1")) {
            Splash splash = startAndHearBack();
            assertNull(ShadowDialog.getLatestDialog());
            assertMovesOnToContents(splash);
        }
    }

    @Test
    public void anotherStatusShowsTheServersMessage() throws Exception {
        // A null version makes the server answer status unavailable with a message, which the
        // splash shows as a toast.
        try (AppServers servers = new AppServers(null)) {
            startAndHearBack();
            assertEquals("No version has been published.", ShadowToast.getTextOfLatestToast());
        }
    }
}
