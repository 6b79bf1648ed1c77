/*
 * Stand-in for the BoomMenu library's piece layouts: only the four-piece ham layout that the
 * contents menu uses.
 */
package com.nightonke.boommenu;

public enum PiecePlaceEnum {
    HAM_4(4);

    private final int pieceNumber;

    PiecePlaceEnum(int pieceNumber) {
        this.pieceNumber = pieceNumber;
    }

    public int pieceNumber() {
        return pieceNumber;
    }
}
