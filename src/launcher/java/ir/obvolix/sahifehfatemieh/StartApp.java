package ir.obvolix.sahifehfatemieh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.AppServers;
import standin.MediaDecoder;

/**
 * The host's part of starting the app, as a phone would: starts the stand-in servers (serving the
 * version given by -Dlastversion, 1 by default) and media decoder, launches Splash, runs the main
 * looper through the splash delay, creates each activity the app starts in turn, prints the screen
 * it ends on with its visible texts and draws it into target/screen.png. Run by the README's start
 * command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Opened before Splash is built so the app's first requests have something to reach, and
        // closed only after the screen is drawn.
        AppServers servers = new AppServers(System.getProperty("lastversion", "1"));
        MediaDecoder.registerRawTracks(RuntimeEnvironment.getApplication());
        Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
        // Runs 800 ms past the splash's own delay so any screen it starts is already queued when
        // the loop below reads it.
        runFor(Param.SPLASH_BTN_TRY_DELAY + 800);
        Intent next;
        // Each newly built screen may start another; the loop ends at the first screen that starts
        // nothing.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            // An intent with no component is implicit and names no class here to build, so it is
            // only printed and the loop reads the same screen's next intent.
            if (next.getComponent() == null) {
                System.out.println("The app asks another app to open " + next.getData());
                continue;
            }
            Class<? extends Activity> started =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(started, next).setup().get();
            runFor(800);
        }

        View root = screen.getWindow().getDecorView();
        System.out.println("Showing: " + screen.getClass().getSimpleName());
        printTexts(root);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        root.draw(canvas);
        // The latest dialog may already be dismissed, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("Dialog over it:");
            printTexts(dialogRoot);
            // Centres the dialog over the screen: a 1080-wide screen and an 800-wide dialog shift
            // it right by 140.
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn into target/screen.png");
        servers.close();
    }

    /** Lets the app's clock run, with real time between the steps for its network answers. */
    private static void runFor(long millis) throws InterruptedException {
        // Each step sleeps 20 ms of real time, then idles 100 ms of app time. The 800 ms run takes
        // 8 steps and about 160 ms of real sleep.
        for (long ms = 0; ms < millis; ms += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void printTexts(View view) {
        // A view that is not shown is skipped along with all of its children.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
