package ir.obvolix.sahifehfatemieh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void withNoServerAnsweringMovesOnToContentsAfterItsDelay() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertNotNull(splash.logo.getAnimation());
        View text = splash.findViewById(R.id.splash_txt);
        assertEquals(View.INVISIBLE, text.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Param.SPLASH_LOGO_TEXT_DELAY));
        assertEquals(View.VISIBLE, text.getVisibility());
        assertNotNull(text.getAnimation());

        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Param.SPLASH_BTN_TRY_DELAY));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Contents.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
