/*
 * Opens ShowDuaList for each list section key and checks its heading, that it has one row per
 * title in the section's string array, and that tapping a row opens ShowDua with that title's key.
 * Without a key extra the list is empty under the layout's own heading.
 */
package ir.obvolix.sahifehfatemieh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowDuaListTest {

    private static TextView row(ShowDuaList list, int index) {
        // Only works for rows already laid out; row 1 is near the top, so it is.
        RecyclerView.ViewHolder holder = list.recyclerView.findViewHolderForAdapterPosition(index);
        return ((DuaNameAdapter.ViewHolder) holder).btnDuaName;
    }

    @Test
    public void eachSectionListsItsTitlesAndOpensTheTappedOne() {
        // Keys 6 and 8 are absent because Contents opens those texts straight in ShowDua.
        int[] keys = {1, 2, 3, 4, 5, 7};
        int[] arrays = {R.array.hafteh, R.array.taqibat, R.array.havaej, R.array.omomi, R.array.salat, R.array.khateme};
        String[] titles = {"بخش اول، ادعیه ایام هفته و ماه", "بخش دوم، تعقیبات نمازهای یومیه", "بخش سوم، ادعیه در حوائج",
                "بخش چهارم، ادعیه عمومی", "بخش پنجم، نمازهای حضرت صدیقه طاهره (س)", "خاتمه"};
        for (int i = 0; i < keys.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDuaList.class).putExtra("key", keys[i]);
            ShowDuaList list = Robolectric.buildActivity(ShowDuaList.class, intent).setup().get();
            String[] names = list.getResources().getStringArray(arrays[i]);
            assertEquals(titles[i], list.txTitle.getText().toString());
            assertEquals(names.length, list.recyclerView.getAdapter().getItemCount());
            // Row 1 is used rather than 0 so the index in the key below is not zero.
            assertEquals(names[1], row(list, 1).getText().toString());

            row(list, 1).performClick();
            Intent opened = shadowOf(list).getNextStartedActivity();
            assertEquals(ShowDua.class.getName(), opened.getComponent().getClassName());
            // ShowDua's key joins section, row index and title with dashes, for example 2-1
            // followed by the title.
            assertEquals(keys[i] + "-1-" + names[1], opened.getStringExtra("key"));
        }
    }

    @Test
    public void withoutExtrasTheListIsEmptyUnderTheLayoutsTitle() {
        // No extras: no section array is loaded and the heading stays as the layout sets it.
        ShowDuaList list = Robolectric.buildActivity(ShowDuaList.class).setup().get();
        assertEquals("فهرست ادعیه", list.txTitle.getText().toString());
        assertEquals(0, list.recyclerView.getAdapter().getItemCount());
    }
}
