/*
 * Turns a prayer identifier, a verse index and a playback position into a seek target and a track
 * number, using three parallel tables per prayer. The constructor picks the tables from the part
 * of the identifier after "-". It looks the verse up through the prayer's Map table to get the
 * boundary to seek to. It then finds the segment containing the position and translates it through
 * the Audio table. The results are computed once and then read through the two getters. An
 * identifier matching no branch leaves both results at 0.
 */
package ir.obvolix.sahifehfatemieh;

public class AudioSeek {

    /**
     * For each prayer, the plain array holds ascending segment start offsets in the same units as
     * position, the Audio array gives a track number per segment index, and the Map array gives a
     * segment index per verse.
     */
    int[] jome = {
            0, 25680, 43660, 55820, 79470
    };
    int[] jomeAudio = {0, 1, 2, 3, 4};
    int[] jomeMap = {
            0, 1, 2, 3, 4
    };
    int[] shanbe = {
            0, 26289, 43570, 59910, 79490
    };
    int[] shanbeAudio = {
            0, 1, 2, 3, 4
    };
    int[] shanbeMap = {
            0, 1, 2, 3, 4
    };
    int[] yekshanbe = {
            0, 21410
    };
    int[] yekshanbeAudio = {
            0, 1
    };
    int[] yekshanbeMap = {
            0, 1
    };
    int[] doshanbe = {
            0, 21730
    };
    int[] doshanbeAudio = {
            0, 1
    };
    int[] doshanbeMap = {
            0, 1
    };
    int[] seshanbe = {
            0, 17120, 25530, 40710
    };
    int[] seshanbeAudio = {
            0, 1, 2, 3
    };
    int[] seshanbeMap = {
            0, 1, 2, 3
    };
    int[] chaharshanbe = {
            0, 21540, 33070, 39560
    };
    int[] chaharshanbeAudio = {
            0, 1, 2, 3
    };
    int[] chaharshanbeMap = {
            0, 1, 2, 3
    };
    int[] panjshanbe = {
            0, 21690, 39500
    };
    int[] panjshanbeAudio = {
            0, 1, 2
    };
    int[] panjshanbeMap = {
            0, 1, 2
    };

    /**
     * A single segment starting at 0, so every position at or above 0 falls into segment 0.
     */
    int[] helelramazan = {
           0
    };
    int[] helelramazanAudio = {
            4
    };
    /**
     * Only verse 4 maps to a segment (index 0); every other verse index from 0 to 5 yields
     * progress -1, and verses beyond 5 are out of range.
     */
    int[] helelramazanMap = {
            -1, -1, -1, -1, 0, -1
    };

    int[] tasbih3mah = {
            0, 1, 2, 3
    };
    int[] tasbih3mahAudio = {
            0, 1, 2, 3
    };
    int[] tasbih3mahMap = {
            0, 1, 2, 3
    };

    /**
     * Offset to seek to for the requested verse, or the negative Map entry itself when the verse
     * has no segment.
     */
    int progress;
    /**
     * Track number of the segment that contains the given position, after translation through the
     * Audio table.
     */
    int currentFaraz;

    /**
     * Precondition: sura contains "-" so that index 1 exists, verse is within the chosen Map
     * array, and position is at least 0, because a position below the first boundary (0) gives
     * segment -1 for the Audio lookup.
     */
    public AudioSeek(String sura,int verse,int position) {
        String[] splitedSura = sura.split("-");
        if (splitedSura[0].equals("1") && splitedSura[1].equals("0")) {
            // Example for "1-0", verse 2: shanbeMap[2] is 2, so progress becomes shanbe[2] =
            // 43570.
            if (shanbeMap[verse] < 0) progress = shanbeMap[verse];
            else progress = shanbe[shanbeMap[verse]];
            // The default covers positions at or past the last boundary, which the loop never
            // breaks on.
            currentFaraz = shanbe.length - 1;
            for (int k = 0; k < shanbe.length; k++) {
                // The first boundary greater than position closes the segment, so its predecessor
                // is chosen; for position 50000 in shanbe, k=3 (59910) is the first larger
                // boundary, which gives segment 2.
                if (position < shanbe[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            // The segment index is replaced by its track number; for shanbe both are equal, but
            // for "1-7" segment 0 becomes track 4.
            currentFaraz = shanbeAudio[currentFaraz];
        } else if (splitedSura[0].equals("1") && splitedSura[1].equals("1")) {
            if (yekshanbeMap[verse] < 0) progress = yekshanbeMap[verse];
            else progress = yekshanbe[yekshanbeMap[verse]];
            currentFaraz = yekshanbe.length - 1;
            for (int k = 0; k < yekshanbe.length; k++) {
                if (position < yekshanbe[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = yekshanbeAudio[currentFaraz];
        } else if (splitedSura[0].equals("1") && splitedSura[1].equals("2")) {
            if (doshanbeMap[verse] < 0) progress = doshanbeMap[verse];
            else progress = doshanbe[doshanbeMap[verse]];
            currentFaraz = doshanbe.length - 1;
            for (int k = 0; k < doshanbe.length; k++) {
                if (position < doshanbe[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = doshanbeAudio[currentFaraz];
        } else if (splitedSura[0].equals("1") && splitedSura[1].equals("3")) {
            if (seshanbeMap[verse] < 0) progress = seshanbeMap[verse];
            else progress = seshanbe[seshanbeMap[verse]];
            currentFaraz = seshanbe.length - 1;
            for (int k = 0; k < seshanbe.length; k++) {
                if (position < seshanbe[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = seshanbeAudio[currentFaraz];
        } else if (splitedSura[0].equals("1") && splitedSura[1].equals("4")) {
            if (chaharshanbeMap[verse] < 0) progress = chaharshanbeMap[verse];
            else progress = chaharshanbe[chaharshanbeMap[verse]];
            currentFaraz = chaharshanbe.length - 1;
            for (int k = 0; k < chaharshanbe.length; k++) {
                if (position < chaharshanbe[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = chaharshanbeAudio[currentFaraz];
        } else if (splitedSura[0].equals("1") && splitedSura[1].equals("5")) {
            if (panjshanbeMap[verse] < 0) progress = panjshanbeMap[verse];
            else progress = panjshanbe[panjshanbeMap[verse]];
            currentFaraz = panjshanbe.length - 1;
            for (int k = 0; k < panjshanbe.length; k++) {
                if (position < panjshanbe[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = panjshanbeAudio[currentFaraz];
        } else if (splitedSura[0].equals("1") && splitedSura[1].equals("6")) {
            if (jomeMap[verse] < 0) progress = jomeMap[verse];
            else progress = jome[jomeMap[verse]];
            currentFaraz = jome.length - 1;
            for (int k = 0; k < jome.length; k++) {
                if (position < jome[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = jomeAudio[currentFaraz];
        }else if (splitedSura[0].equals("1") && splitedSura[1].equals("7")) {
            if (helelramazanMap[verse] < 0) progress = helelramazanMap[verse];
            else progress = helelramazan[helelramazanMap[verse]];
            currentFaraz = helelramazan.length - 1;
            for (int k = 0; k < helelramazan.length; k++) {
                if (position < helelramazan[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = helelramazanAudio[currentFaraz];
        }else if (splitedSura[0].equals("1") && splitedSura[1].equals("8")) {
            if (tasbih3mahMap[verse] < 0) progress = tasbih3mahMap[verse];
            else progress = tasbih3mah[tasbih3mahMap[verse]];
            currentFaraz = tasbih3mah.length - 1;
            for (int k = 0; k < tasbih3mah.length; k++) {
                if (position < tasbih3mah[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = tasbih3mahAudio[currentFaraz];
        }
    }
    /**
     * Valid only after the constructor has run; may be negative (see helelramazanMap).
     */
    int getProgress() {
        return progress;
    }

    int getCurrentFaraz() {
        return currentFaraz;
    }
}
