/*
 * Opens each of three text pages and checks that its title uses the bundled font and that its
 * WebView loaded the matching HTML asset, which must exist and contain a body tag.
 */
package ir.obvolix.sahifehfatemieh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void eachPageShowsItsTitleFontAndItsPageFromAssets() throws Exception {
        // Each row is activity, title view id, WebView id and the asset path relative to the
        // assets folder.
        Object[][] pages = {
                {Introduction.class, R.id.intro_title, R.id.intro_txt, "font/introduction.html"},
                {OnDua.class, R.id.ondua_title, R.id.ondua_txt, "font/ondua.html"},
                {ContactUs.class, R.id.aboutus_title, R.id.web_aboutus, "font/aboutus.html"},
        };
        for (Object[] page : pages) {
            Activity shown = Robolectric.buildActivity(((Class<?>) page[0]).asSubclass(Activity.class)).setup().get();
            TextView title = shown.findViewById((Integer) page[1]);
            // The typeface is matched by the asset path it was created from.
            assertEquals("font/bshiraz.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
            WebView web = shown.findViewById((Integer) page[2]);
            assertEquals("file:///android_asset/" + page[3], shadowOf(web).getLastLoadedUrl());
            // Opening the asset shows the loaded URL points at a real file, not only at the right
            // name.
            try (InputStream html = shown.getAssets().open((String) page[3])) {
                assertTrue(new String(html.readAllBytes(), "UTF-8").contains("<body>"));
            }
        }
    }
}
