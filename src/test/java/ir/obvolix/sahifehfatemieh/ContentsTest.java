package ir.obvolix.sahifehfatemieh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentsTest {

    @Test
    public void eachEntryStartsItsScreenWithTheCodesExtras() {
        Contents contents = Robolectric.buildActivity(Contents.class).setup().get();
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
            Object key = started.getExtras() == null ? null : started.getExtras().get("key");
            assertEquals(entry[2], key);

            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) entry[1];
            Activity shown = Robolectric.buildActivity(screen, started).setup().get();
            assertTrue(shown.getWindow().getDecorView().isShown());
        }
        assertNull(shadowOf(contents).getNextStartedActivity());
    }
}
