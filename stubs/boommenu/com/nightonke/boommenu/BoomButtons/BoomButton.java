/*
 * Stand-in for the BoomMenu library's menu button piece: a text button with its image beside the
 * text, drawn from its builder's settings.
 */
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.widget.TextView;

public class BoomButton extends TextView {

    public BoomButton(Context context) {
        super(context);
    }
}
