/*
 * Drives the ContactUs form through Robolectric: fills its four fields, taps send and checks the
 * toasts, the progress bar, the fields and what the local AppServers received. AsyncTask work is
 * routed to a paused executor, so each test decides when a request runs and can see whether a tap
 * queued one at all. Requests answered by AppServers, refused by it, or left with nothing
 * listening each end in their own toast.
 */
package ir.obvolix.sahifehfatemieh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.AppServers;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    /**
     * Tasks wait here until runAll, so hasQueuedTasks shows whether a tap started a request.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private ContactUs contactUs;

    @Before
    public void openTheForm() {
        // Set before the activity is built so that any task it starts lands in the paused
        // executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
        contactUs = Robolectric.buildActivity(ContactUs.class).setup().get();
    }

    private void fill(String name, String email, String phone, String message) {
        type(R.id.cnt_name, name);
        type(R.id.cnt_email, email);
        type(R.id.cnt_phone, phone);
        type(R.id.cnt_msg, message);
    }

    private void type(int id, String text) {
        ((EditText) contactUs.findViewById(id)).setText(text);
    }

    private String field(int id) {
        return ((EditText) contactUs.findViewById(id)).getText().toString();
    }

    private void tapSend() {
        contactUs.findViewById(R.id.contactus_btn_send).performClick();
    }

    /** Lets the request reach the server and its answer come back. */
    private void hearBack() {
        // Runs the background work first, then idles the main looper so the result posted back to
        // it is delivered; in the other order the answer would still be waiting.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send() {
        tapSend();
        hearBack();
    }

    @Test
    public void eachEmptyOrWrongFieldWarnsInTurnAndSendsNothing() {
        // Each row is name, email, phone, message and the expected toast; each row fixes one more
        // field, so the warnings come in the form's check order, an empty email gets the
        // invalid-email warning, and a name of one space or a message of a space and newline
        // counts as empty.
        String[][] forms = {
                {" ", "", "", "", "نام و نام خانوادگی خود را وارد نمایید."},
                {"Ali", "", "", "", "آدرس ایمیل معتبر نیست."},
                {"Ali", "not-an-email", "", "", "آدرس ایمیل معتبر نیست."},
                {"Ali", "a@example.com", "", "", "شماره تلفن خود را وارد نمایید."},
                {"Ali", "a@example.com", "0912", " \n", "پیام خود را وارد نمایید."},
        };
        for (String[] form : forms) {
            fill(form[0], form[1], form[2], form[3]);
            tapSend();
            // An invalid form must queue no request at all.
            assertFalse(background.hasQueuedTasks());
            assertEquals(form[4], ShadowToast.getTextOfLatestToast());
        }
        // One toast per rejected form and none from anywhere else.
        assertEquals(forms.length, ShadowToast.shownToastCount());
        assertEquals(View.INVISIBLE, contactUs.progressbar.getVisibility());
    }

    @Test
    public void aFullFormReachesTheServerAsTypedAndIsCleared() throws Exception {
        try (AppServers servers = new AppServers("1")) {
            fill("زهرا احمدی", "zahra@example.com", "+98 912 000 0000", "سلام & درود\nخط دوم");
            tapSend();
            // Visible right after the tap, while the request is still queued.
            assertEquals(View.VISIBLE, contactUs.progressbar.getVisibility());

            hearBack();
            // The Persian text, the ampersand and the newline all reach the server unchanged, so
            // the form encoding round-trips them.
            assertEquals(Map.of("name", "زهرا احمدی", "email", "zahra@example.com",
                    "phone", "+98 912 000 0000", "message", "سلام & درود\nخط دوم"), servers.messages.get(0));
            assertEquals("پیام شما با موفقیت ارسال گردید.", ShadowToast.getTextOfLatestToast());
            for (int id : new int[] {R.id.cnt_name, R.id.cnt_email, R.id.cnt_phone, R.id.cnt_msg}) {
                assertEquals("", field(id));
            }
            assertEquals(View.INVISIBLE, contactUs.progressbar.getVisibility());
        }
    }

    @Test
    public void aRefusedOrUnansweredFormKeepsItsTextAndSaysWhy() throws Exception {
        // An em space passes the form's own check but is blank to the server.
        fill("\u2003", "a@example.com", "0912", "hello");
        try (AppServers servers = new AppServers("1")) {
            // The server refuses the blank-looking name, and its own reason is toasted as is.
            send();
            assertEquals("Missing: name", ShadowToast.getTextOfLatestToast());
            assertTrue(servers.messages.isEmpty());
        }
        // AppServers is closed by now, so nothing answers and the screen falls back to strErr
        // while keeping the typed message.
        send();
        assertEquals(contactUs.strErr, ShadowToast.getTextOfLatestToast());
        assertEquals("hello", field(R.id.cnt_msg));
        assertEquals(View.INVISIBLE, contactUs.progressbar.getVisibility());
    }
}
