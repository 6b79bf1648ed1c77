/*
 * Stand-in for the BoomMenu library's text-outside-circle button, drawn like the other pieces.
 */
package com.nightonke.boommenu.BoomButtons;

public class TextOutsideCircleButton {

    public static class Builder extends BoomButtonBuilder<Builder> {
    }
}
