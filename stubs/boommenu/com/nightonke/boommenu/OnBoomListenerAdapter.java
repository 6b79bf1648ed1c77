/*
 * Stand-in for the BoomMenu library's listener adapter: told which menu button was tapped.
 */
package com.nightonke.boommenu;

import com.nightonke.boommenu.BoomButtons.BoomButton;

public class OnBoomListenerAdapter {

    public void onClicked(int index, BoomButton boomButton) {
    }
}
