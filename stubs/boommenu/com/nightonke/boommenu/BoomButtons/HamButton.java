/*
 * Stand-in for the BoomMenu library's ham button: a full-width bar with its image and text.
 */
package com.nightonke.boommenu.BoomButtons;

public class HamButton {

    public static class Builder extends BoomButtonBuilder<Builder> {
    }
}
