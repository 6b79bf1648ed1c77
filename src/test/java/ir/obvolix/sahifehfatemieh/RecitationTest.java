/*
 * Drives ShowDua's audio bar: play and pause, stop, back, seeking by tapping a verse, rotation,
 * and the row highlight that follows playback. The raw tracks are registered with MediaDecoder
 * before each test, and playback time is made by advancing the main looper's clock with idleFor.
 * ShowDua.mediaPlayer is static and read directly, so each check sees the player of the screen
 * opened last.
 */
package ir.obvolix.sahifehfatemieh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.MediaDecoder;

@RunWith(RobolectricTestRunner.class)
public class RecitationTest {

    /**
     * Verse start times in ms for text 1-0, the same marks AudioSeekTest checks.
     */
    private static final int[] SHANBE_MARKS = {0, 26289, 43570, 59910, 79490};
    /**
     * Background of the playing verse's row; every other laid-out row is transparent.
     */
    private static final int HIGHLIGHT = Color.parseColor("#FFF9BC");

    private ShowDua dua;

    @Before
    public void decodeTheTracks() throws Exception {
        // Registers the raw tracks so the player can decode them in each test.
        MediaDecoder.registerRawTracks(RuntimeEnvironment.getApplication());
    }

    private static void play(long millis) {
        // The player's position moves with the looper clock, so this stands for playing that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private FarazAdapter.ViewHolder row(int verse) {
        return ShowDuaTest.row(dua, verse);
    }

    /** Only the given verse is marked, and each row on screen shows its mark. */
    private void assertHighlighted(int verse) {
        // The given verse's row must be laid out; other rows off screen are skipped below, but
        // every verse's isPlay flag is still checked.
        assertNotNull(row(verse));
        for (int i = 0; i < dua.farazList.size(); i++) {
            assertEquals("verse " + i, i == verse, dua.farazList.get(i).isPlay);
            if (row(i) == null) continue;
            int background = ((ColorDrawable) row(i).farazLyt.getBackground()).getColor();
            assertEquals("verse " + i, i == verse ? HIGHLIGHT : Color.TRANSPARENT, background);
        }
    }

    private void assertIcon(int drawable) {
        // Matched by the resource the play button's drawable was created from.
        assertEquals(drawable, shadowOf(((ImageView) dua.findViewById(R.id.btn_play)).getDrawable()).getCreatedFromResId());
    }

    private void assertRewound() {
        // Rewound means stopped, at position 0, with the play icon back.
        assertFalse(ShowDua.mediaPlayer.isPlaying());
        assertEquals(0, ShowDua.mediaPlayer.getCurrentPosition());
        assertIcon(R.drawable.ic_play2);
    }

    @Test
    public void thePlayBarShowsOnlyForTextsWithAudio() {
        dua = ShowDuaTest.open("1-0-عنوان ۱");
        // Section 1 texts have audio, so the bar and its stop button show.
        assertTrue(dua.findViewById(R.id.lyt2).isShown());
        assertTrue(dua.findViewById(R.id.btn_stop).isShown());
        dua = ShowDuaTest.open("2-0-عنوان ۱");
        // A section 2 text hides the whole bar with GONE.
        assertEquals(View.GONE, dua.findViewById(R.id.lyt2).getVisibility());
    }

    @Test
    public void playStartsAndPausesWithItsIcon() {
        dua = ShowDuaTest.open("1-6-عنوان ۷");
        dua.btnPlay.performClick();
        assertTrue(ShowDua.mediaPlayer.isPlaying());
        assertIcon(R.drawable.ic_pause2);
        play(1000);
        // A second tap pauses and swaps the icon back.
        dua.btnPlay.performClick();
        assertFalse(ShowDua.mediaPlayer.isPlaying());
        assertIcon(R.drawable.ic_play2);
    }

    @Test
    public void theHighlightFollowsTheAudio() {
        dua = ShowDuaTest.open("1-0-عنوان ۱");
        dua.btnPlay.performClick();
        play(100);
        assertHighlighted(0);
        for (int verse = 1; verse < SHANBE_MARKS.length; verse++) {
            // Plays to 150 ms before the next mark from wherever the player is, then 300 ms more
            // to land 150 ms past it; for verse 1 the position goes from 100 to 26139, still verse
            // 0, then to 26439, verse 1.
            play(SHANBE_MARKS[verse] - ShowDua.mediaPlayer.getCurrentPosition() - 150);
            assertHighlighted(verse - 1);
            play(300);
            assertHighlighted(verse);
        }
    }

    @Test
    public void turningThePhoneWhilePlayingReleasesTheOldPlayer() {
        // Built with a controller so it can be recreated, as a rotation would.
        ActivityController<ShowDua> screen = Robolectric.buildActivity(ShowDua.class, ShowDuaTest.intent("1-0-عنوان ۱")).setup();
        screen.get().btnPlay.performClick();
        MediaPlayer playing = ShowDua.mediaPlayer;
        screen.recreate();
        // The old player reaches END, so it was released, and the new screen's player is not
        // playing.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        assertFalse(ShowDua.mediaPlayer.isPlaying());
    }

    @Test
    public void tappingAVerseSeeksToIt() {
        dua = ShowDuaTest.open("1-0-عنوان ۱");
        row(3).arabic.performClick();
        // Runs only what is already posted, with no time passing, so the position is exactly the
        // mark: 59910 for verse 3.
        play(0);
        assertEquals(SHANBE_MARKS[3], ShowDua.mediaPlayer.getCurrentPosition());
        // Tapping the Persian text seeks just as the Arabic does.
        row(1).persian.performClick();
        play(0);
        assertEquals(SHANBE_MARKS[1], ShowDua.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void stopTheTracksEndAndBackRewind() {
        dua = ShowDuaTest.open("1-1-عنوان ۲");
        dua.btnPlay.performClick();
        // 22000 ms in falls in verse 1 of this text.
        play(22000);
        assertHighlighted(1);
        // Stop rewinds and moves the highlight back to verse 0.
        dua.btnStop.performClick();
        play(100);
        assertRewound();
        assertHighlighted(0);

        dua.btnPlay.performClick();
        // Playing past the track's end rewinds the same way.
        play(ShowDua.mediaPlayer.getDuration() + 500);
        assertRewound();
        assertHighlighted(0);

        dua.btnPlay.performClick();
        play(22000);
        // Back while playing rewinds the player as well as finishing the screen.
        dua.onBackPressed();
        play(100);
        assertRewound();
        assertTrue(dua.isFinishing());
    }
}
