/*
 * Tests the Contents screen: every section button starts the expected activity with the expected
 * "key" extra and that activity opens; the boom menu shows four pieces with set texts and icons,
 * and its share, bug report and about pieces start their intents; the menu's update check is run
 * against AppServers with a newer and a current version, with no version, against a bare HTTPS
 * server with an empty answer, and with no server. Update checks run on a paused executor and are
 * released by checkForUpdate, which also idles the main looper so the outcome dialog or toast
 * shows.
 */
package ir.obvolix.sahifehfatemieh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.net.InetSocketAddress;

import javax.net.ssl.SSLContext;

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
public class ContentsTest {

    /**
     * The update check's background work waits here until checkForUpdate runs it.
     */
    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void runUpdateCheckOnCall() {
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    /** Taps the menu button and gives the pieces it shows. */
    private static ViewGroup openMenu(Activity contents) {
        // The menu opens as a dialog; its content frame's first child holds the pieces, one child
        // per piece in menu order.
        contents.findViewById(R.id.bmb_menu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        return (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Opens the menu as a user would and taps one of its pieces. */
    private static void tapMenu(Activity contents, int piece) {
        assertTrue(openMenu(contents).getChildAt(piece).performClick());
        // Tapping a piece must also close the menu.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the menu's update check and lets it reach the server and come back. */
    private Dialog checkForUpdate(Contents contents) {
        // Piece 0 is the update check.
        tapMenu(contents, 0);
        // Background work first, then the main looper, so the answer is handled before the dialog
        // is read.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        // Whichever dialog opened last; when the outcome is only a toast this may be the closed
        // menu.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void eachEntryStartsItsScreenWithTheCodesExtras() {
        Contents contents = Robolectric.buildActivity(Contents.class).setup().get();
        // Each row is button id, expected activity and expected key extra, null meaning none;
        // ShowDua keys join section, index and title with dashes, as ShowDuaList builds them.
        Object[][] entries = {
                {R.id.btn_introduction, Introduction.class, null},
                {R.id.btn_hafteh_mah, ShowDuaList.class, 1},
                {R.id.btn_taqibat, ShowDuaList.class, 2},
                {R.id.btn_havaej, ShowDuaList.class, 3},
                {R.id.btn_omomi, ShowDuaList.class, 4},
                {R.id.btn_salat, ShowDuaList.class, 5},
                {R.id.btn_kesa, ShowDua.class, "6-0-حدیث شریف کساء"},
                {R.id.btn_khateme, ShowDuaList.class, 7},
                {R.id.btn_appendix1, ShowDua.class, "8-0-ضمیمه (1)، خطبه فدکیه"},
                {R.id.btn_appendix2, OnDua.class, null},
        };
        for (Object[] entry : entries) {
            assertTrue(contents.findViewById((Integer) entry[0]).performClick());
            Intent started = shadowOf(contents).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            // An intent with no extras counts the same as one without a key.
            Object key = started.getExtras() == null ? null : started.getExtras().get("key");
            assertEquals(entry[2], key);

            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) entry[1];
            // Building the target from the started intent proves each screen opens with the extras
            // it was given.
            Activity shown = Robolectric.buildActivity(screen, started).setup().get();
            assertTrue(shown.getWindow().getDecorView().isShown());
        }
        // No button started a second activity.
        assertNull(shadowOf(contents).getNextStartedActivity());
    }

    @Test
    public void menuUpdateCheckOffersANewerVersion() throws Exception {
        Contents contents = Robolectric.buildActivity(Contents.class).setup().get();
        // With version 2 published the check finds a newer version; with 1, as in the next test,
        // it finds none.
        try (AppServers servers = new AppServers("2")) {
            Dialog offer = checkForUpdate(contents);
            assertTrue(offer.isShowing());
            assertEquals("نسخه جدیدی از نرم افزار موجود است.\nبروزرسانی انجام شود؟", text(offer, R.id.dlg_txt));
            offer.findViewById(R.id.dlg_yes).performClick();
            Intent download = shadowOf(contents).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            // Yes opens the download link with ACTION_VIEW for another app to handle, and the
            // offer closes.
            assertEquals(Uri.parse("https://appsite.example/app.apk"), download.getData());
            assertFalse(offer.isShowing());

            // A second check on the same screen shows a fresh offer; No closes it and starts
            // nothing.
            Dialog declined = checkForUpdate(contents);
            declined.findViewById(R.id.dlg_no).performClick();
            assertFalse(declined.isShowing());
            assertNull(shadowOf(contents).getNextStartedActivity());
        }
    }

    @Test
    public void menuUpdateCheckAnswersEachOtherOutcome() throws Exception {
        Contents contents = Robolectric.buildActivity(Contents.class).setup().get();
        try (AppServers servers = new AppServers("1")) {
            Dialog upToDate = checkForUpdate(contents);
            // The up-to-date outcome is a one-button dialog rather than a toast.
            assertEquals("نیاز به بروزرسانی نیست.", text(upToDate, R.id.dlg1_txt));
            upToDate.findViewById(R.id.dlg1_yes).performClick();
            assertFalse(upToDate.isShowing());

            // With no version set the toast carries the server's own answer text.
            servers.lastVersion = null;
            checkForUpdate(contents);
            assertEquals("No version has been published.", ShadowToast.getTextOfLatestToast());
        }
        HttpsServer empty = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        empty.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        empty.createContext("/getlastversion.php", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        try {
            checkForUpdate(contents);
            assertEquals(contents.strErr, ShadowToast.getTextOfLatestToast());
        } finally {
            empty.stop(0);
        }
        // With nothing listening at all, the same strErr toast appears.
        checkForUpdate(contents);
        assertEquals(contents.strErr, ShadowToast.getTextOfLatestToast());
        // Three toasts: no version, empty answer and no server.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void menuShowsItsFourPiecesAndSharesReportsAndContacts() {
        Contents contents = Robolectric.buildActivity(Contents.class).setup().get();
        ViewGroup pieces = openMenu(contents);
        // Texts and icons line up with the piece indexes tapMenu uses: 0 update, 1 share, 2 bug
        // report, 3 about.
        String[] texts = {"به روز رسانی", "ارسال به دوستان", "گزارش مشکل", "درباره ما"};
        int[] icons = {R.drawable.ic_update, R.drawable.ic_share, R.drawable.ic_bug, R.drawable.ic_about_us};
        assertEquals(texts.length, pieces.getChildCount());
        for (int i = 0; i < texts.length; i++) {
            BoomButton piece = (BoomButton) pieces.getChildAt(i);
            assertEquals(texts[i], piece.getText().toString());
            // Each icon is the left compound drawable, matched by the resource it was created
            // from.
            assertEquals(icons[i], shadowOf(piece.getCompoundDrawables()[0]).getCreatedFromResId());
        }
        // Closes the menu so tapMenu opens it afresh.
        ShadowDialog.getLatestDialog().dismiss();

        tapMenu(contents, 1);
        Intent chooser = shadowOf(contents).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is wrapped in a chooser; the plain-text message ends with the download link on
        // its own line.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://appsite.example/app.apk"));

        tapMenu(contents, 2);
        Intent report = shadowOf(contents).getNextStartedActivity();
        // The bug report is a mailto intent to the support address with a fixed subject.
        assertEquals(Intent.ACTION_SENDTO, report.getAction());
        assertEquals(Uri.parse("mailto:support@appsite.example"), report.getData());
        assertEquals("Bug: SahifehFatemieh", report.getStringExtra(Intent.EXTRA_SUBJECT));

        tapMenu(contents, 3);
        // The about piece opens ContactUs.
        assertEquals(ContactUs.class.getName(), shadowOf(contents).getNextStartedActivity().getComponent().getClassName());
    }
}
