/*
 * Builds ShowDua from a key and reads its verse rows, with helpers RecitationTest also uses. The
 * tests check that the key's third part becomes the title and each verse shows its Arabic and
 * Persian lines, that the title size steps down as the title grows, and that verses with and
 * without an audio mark get different text colours.
 */
package ir.obvolix.sahifehfatemieh;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowDuaTest {

    /**
     * The key is section, index and title joined by dashes.
     */
    static Intent intent(String key) {
        return new Intent(RuntimeEnvironment.getApplication(), ShowDua.class).putExtra("key", key);
    }

    static ShowDua open(String key) {
        return Robolectric.buildActivity(ShowDua.class, intent(key)).setup().get();
    }

    /**
     * Null when the row is not laid out, so callers skip such verses.
     */
    static FarazAdapter.ViewHolder row(ShowDua dua, int verse) {
        return (FarazAdapter.ViewHolder) dua.recyclerView.findViewHolderForAdapterPosition(verse);
    }

    @Test
    public void aTextShowsItsTitleAndEachVerseInBothLanguages() {
        // Each row is a section-index prefix and the two string arrays whose entries must line up
        // verse by verse.
        Object[][] texts = {{"2-3", R.array.asr0, R.array.asr1}, {"4-6", R.array.hengamkhab0, R.array.hengamkhab1},
                {"4-11", R.array.bikhabi0, R.array.bikhabi1}};
        for (Object[] text : texts) {
            ShowDua dua = open(text[0] + "-عنوان ۴");
            assertEquals("عنوان ۴", ((TextView) dua.findViewById(R.id.show_dua_title)).getText().toString());
            String[] arabic = dua.getResources().getStringArray((Integer) text[1]);
            String[] persian = dua.getResources().getStringArray((Integer) text[2]);
            assertEquals(arabic.length, dua.recyclerView.getAdapter().getItemCount());
            for (int i = 0; i < arabic.length; i++) {
                assertEquals(arabic[i], row(dua, i).arabic.getText().toString());
                assertEquals(persian[i], row(dua, i).persian.getText().toString());
            }
        }
    }

    @Test
    public void theTitleIsSizedByItsLength() {
        // Pairs of title length and expected size: 20 gives 18, 21 and 39 give 16, 40 gives 14, so
        // the steps fall after 20 and after 39 characters.
        int[][] sizes = {{20, 18}, {21, 16}, {39, 16}, {40, 14}};
        for (int[] size : sizes) {
            TextView title = (TextView) open("6-0-" + "ع".repeat(size[0])).findViewById(R.id.show_dua_title);
            assertEquals("length " + size[0], size[1], title.getTextSize(), 0.01f);
        }
    }

    @Test
    public void linkedAndUnlinkedVersesTakeTheirTwoColours() {
        // In text 1-7 only verse 4 has an audio mark, as AudioSeekTest shows.
        ShowDua dua = open("1-7-عنوان ۸");
        for (int verse = 0; verse < dua.farazList.size(); verse++) {
            if (row(dua, verse) == null) continue;
            // The marked verse takes #2E3192 and every unmarked verse #E5A22A.
            int expected = Color.parseColor(verse == 4 ? "#2E3192" : "#E5A22A");
            assertEquals("verse " + verse, expected, row(dua, verse).arabic.getCurrentTextColor());
        }
        // Asserted again outside the loop so the test fails if row 4 was skipped as not laid out.
        assertEquals(Color.parseColor("#2E3192"), row(dua, 4).arabic.getCurrentTextColor());
    }
}
