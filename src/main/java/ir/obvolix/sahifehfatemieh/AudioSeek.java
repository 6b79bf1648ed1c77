package ir.obvolix.sahifehfatemieh;

public class AudioSeek {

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

    int[] helelramazan = {
           0
    };
    int[] helelramazanAudio = {
            4
    };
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

    int progress;
    int currentFaraz;

    public AudioSeek(String sura,int subuf,int progressHher) {
        String[] splitedSura = sura.split("-");
        if (splitedSura[0].equals("1") && splitedSura[1].equals("0")) {
            if (shanbeMap[subuf] < 0) progress = shanbeMap[subuf];
            else progress = shanbe[shanbeMap[subuf]];
            currentFaraz = shanbe.length - 1;
            for (int k = 0; k < shanbe.length; k++) {
                if (progressHher < shanbe[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = shanbeAudio[currentFaraz];
        } else if (splitedSura[0].equals("1") && splitedSura[1].equals("1")) {
            if (yekshanbeMap[subuf] < 0) progress = yekshanbeMap[subuf];
            else progress = yekshanbe[yekshanbeMap[subuf]];
            currentFaraz = yekshanbe.length - 1;
            for (int k = 0; k < yekshanbe.length; k++) {
                if (progressHher < yekshanbe[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = yekshanbeAudio[currentFaraz];
        } else if (splitedSura[0].equals("1") && splitedSura[1].equals("2")) {
            if (doshanbeMap[subuf] < 0) progress = doshanbeMap[subuf];
            else progress = doshanbe[doshanbeMap[subuf]];
            currentFaraz = doshanbe.length - 1;
            for (int k = 0; k < doshanbe.length; k++) {
                if (progressHher < doshanbe[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = doshanbeAudio[currentFaraz];
        } else if (splitedSura[0].equals("1") && splitedSura[1].equals("3")) {
            if (seshanbeMap[subuf] < 0) progress = seshanbeMap[subuf];
            else progress = seshanbe[seshanbeMap[subuf]];
            currentFaraz = seshanbe.length - 1;
            for (int k = 0; k < seshanbe.length; k++) {
                if (progressHher < seshanbe[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = seshanbeAudio[currentFaraz];
        } else if (splitedSura[0].equals("1") && splitedSura[1].equals("4")) {
            if (chaharshanbeMap[subuf] < 0) progress = chaharshanbeMap[subuf];
            else progress = chaharshanbe[chaharshanbeMap[subuf]];
            currentFaraz = chaharshanbe.length - 1;
            for (int k = 0; k < chaharshanbe.length; k++) {
                if (progressHher < chaharshanbe[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = chaharshanbeAudio[currentFaraz];
        } else if (splitedSura[0].equals("1") && splitedSura[1].equals("5")) {
            if (panjshanbeMap[subuf] < 0) progress = panjshanbeMap[subuf];
            else progress = panjshanbe[panjshanbeMap[subuf]];
            currentFaraz = panjshanbe.length - 1;
            for (int k = 0; k < panjshanbe.length; k++) {
                if (progressHher < panjshanbe[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = panjshanbeAudio[currentFaraz];
        } else if (splitedSura[0].equals("1") && splitedSura[1].equals("6")) {
            if (jomeMap[subuf] < 0) progress = jomeMap[subuf];
            else progress = jome[jomeMap[subuf]];
            currentFaraz = jome.length - 1;
            for (int k = 0; k < jome.length; k++) {
                if (progressHher < jome[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = jomeAudio[currentFaraz];
        }else if (splitedSura[0].equals("1") && splitedSura[1].equals("7")) {
            if (helelramazanMap[subuf] < 0) progress = helelramazanMap[subuf];
            else progress = helelramazan[helelramazanMap[subuf]];
            currentFaraz = helelramazan.length - 1;
            for (int k = 0; k < helelramazan.length; k++) {
                if (progressHher < helelramazan[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = helelramazanAudio[currentFaraz];
        }else if (splitedSura[0].equals("1") && splitedSura[1].equals("8")) {
            if (tasbih3mahMap[subuf] < 0) progress = tasbih3mahMap[subuf];
            else progress = tasbih3mah[tasbih3mahMap[subuf]];
            currentFaraz = tasbih3mah.length - 1;
            for (int k = 0; k < tasbih3mah.length; k++) {
                if (progressHher < tasbih3mah[k]) {
                    currentFaraz = k - 1;
                    break;
                }
            }
            currentFaraz = tasbih3mahAudio[currentFaraz];
        }
    }
    int getProgress() {
        return progress;
    }

    int getCurrentFaraz() {
        return currentFaraz;
    }
}
