/*
 * Checks AudioSeek in both directions for a few texts: built with a text id and a playback
 * position in ms, getCurrentFaraz gives the verse that position falls in; built with a text id and
 * a verse index, getProgress gives that verse's start position, or -1 for a verse with no audio
 * mark.
 */
package ir.obvolix.sahifehfatemieh;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AudioSeekTest {

    /**
     * The verse index is passed as 0, so only the position decides the answer.
     */
    private static int verseAt(String id, int millis) {
        return new AudioSeek(id, 0, millis).getCurrentFaraz();
    }

    @Test
    public void givesTheVerseAPositionFallsIn() {
        assertEquals(0, verseAt("1-0-t", 0));
        // 26288 and 26289 straddle the second mark, so a verse begins exactly at its mark and the
        // ms before it still belongs to the previous verse.
        assertEquals(0, verseAt("1-0-t", 26288));
        assertEquals(1, verseAt("1-0-t", 26289));
        assertEquals(1, verseAt("1-0-t", 30000));
        assertEquals(4, verseAt("1-0-t", 79490));
        assertEquals(4, verseAt("1-0-t", 90000));
        assertEquals(1, verseAt("1-2-t", 21730));
        // helelramazan's one mark stands for its fifth verse.
        assertEquals(4, verseAt("1-7-t", 1000));
    }

    @Test
    public void givesEachVersesPositionAndANegativeOneForAnUnlinkedVerse() {
        // A verse's position is its mark itself: verse 2 of 1-0 starts at 43570, the same value
        // getCurrentFaraz uses as a boundary.
        assertEquals(43570, new AudioSeek("1-0-t", 2, 0).getProgress());
        assertEquals(39500, new AudioSeek("1-5-t", 2, 0).getProgress());
        assertEquals(-1, new AudioSeek("1-7-t", 0, 0).getProgress());
        assertEquals(0, new AudioSeek("1-7-t", 4, 0).getProgress());
    }
}
