/*
 * Stand-in for the BoomMenu library's menu button (com.nightonke:boommenu is not served): a button
 * that, when tapped, shows one button per added builder in a dialog; tapping one closes the menu and
 * reports its index to the listener.
 */
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.BoomButtonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Tapping opens a plain Dialog listing one built button per added builder, and getPiecePlaceEnum
 * always gives HAM_4, unlike the BoomMenu library, which animates its pieces out and reports the
 * layout set on it.
 */
public class BoomMenuButton extends Button {

    private final List<BoomButtonBuilder<?>> builders = new ArrayList<>();
    private OnBoomListenerAdapter listener;

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boom();
            }
        });
    }

    public PiecePlaceEnum getPiecePlaceEnum() {
        return PiecePlaceEnum.HAM_4;
    }

    public void addBuilder(BoomButtonBuilder<?> builder) {
        builders.add(builder);
    }

    public void setOnBoomListener(OnBoomListenerAdapter listener) {
        this.listener = listener;
    }

    private void boom() {
        final Dialog menu = new Dialog(getContext());
        LinearLayout pieces = new LinearLayout(getContext());
        pieces.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < builders.size(); i++) {
            final int index = i;
            final BoomButton button = builders.get(i).build(getContext());
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    menu.dismiss();
                    if (listener != null) listener.onClicked(index, button);
                }
            });
            pieces.addView(button);
        }
        menu.setContentView(pieces);
        menu.show();
    }
}
