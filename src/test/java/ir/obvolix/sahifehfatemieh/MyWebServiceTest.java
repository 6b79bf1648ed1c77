/*
 * Sends a real POST through MyWebService and checks both callbacks: with AppServers running, the
 * reply reaches Response and the posted map arrives as sent; with no server, Error gets a Volley
 * NoConnectionError. In both cases the loading dialog shown when the call starts must be closed
 * once the answer comes, and the request's network threads must have ended.
 */
package ir.obvolix.sahifehfatemieh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AppServers;

@RunWith(RobolectricTestRunner.class)
public class MyWebServiceTest {

    /**
     * Filled by the callbacks; call polls them to know the answer has come.
     */
    private final List<String> responses = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    private MyWebService call(Map<String, String> params) throws InterruptedException {
        // A built activity serves as the caller the loading dialog needs.
        Activity caller = Robolectric.buildActivity(Introduction.class).setup().get();
        MyWebService service = new MyWebService("https://messages.example/sendmessage.php", params,
                Request.Method.POST, caller, new MyWebService.CallBacks() {
                    public void Response(String res) {
                        responses.add(res);
                    }

                    public void Error(String error) {
                        errors.add(error);
                    }
                });
        assertTrue(service.loading.isShowing());
        // Polls up to 500 times, 20 ms apart (about 10 s of real time), idling the main looper
        // each round because the callbacks are delivered there; stops as soon as either list has
        // an entry.
        for (int i = 0; i < 500 && responses.isEmpty() && errors.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once its answer is delivered, the request's queue lets its threads go.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Waits up to 2 s for each Volley network thread to end.
            if (thread instanceof NetworkDispatcher) {
                thread.join(2000);
                assertFalse(thread.isAlive());
            }
        }
        return service;
    }

    @Test
    public void theServersAnswerReachesResponseAndTheDialogCloses() throws Exception {
        Map<String, String> params = Map.of("name", "مریم", "phone", "0912", "email", "m@example.com", "message", "سلام");
        try (AppServers servers = new AppServers("1")) {
            MyWebService service = call(params);
            // The reply body arrives as a raw string, trailing newline included.
            assertEquals(List.of("{\"status\":\"accepted\"}\n"), responses);
            assertEquals(params, servers.messages.get(0));
            assertFalse(service.loading.isShowing());
        }
    }

    @Test
    public void anUnansweredRequestReachesError() throws Exception {
        // No AppServers is opened, so nothing answers the URL.
        MyWebService service = call(Map.of());
        assertTrue(responses.isEmpty());
        // The error text starts with the exception's class name; the full text is the assertion
        // message if it fails.
        assertTrue(errors.get(0), errors.get(0).startsWith("com.android.volley.NoConnectionError"));
        assertFalse(service.loading.isShowing());
    }
}
