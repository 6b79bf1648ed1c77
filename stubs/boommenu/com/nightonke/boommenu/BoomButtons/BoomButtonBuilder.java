/*
 * Stand-in for the BoomMenu library's button builder: keeps the settings that the app chains and
 * draws a BoomButton from them.
 */
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

/**
 * build puts the image left of the text and reuses imagePadding's right value as the gap between
 * them, unlike the BoomMenu library, where imagePadding pads only the image inside its own frame.
 */
public abstract class BoomButtonBuilder<T extends BoomButtonBuilder<T>> {

    private int normalImageRes;
    private Rect imagePadding = new Rect();
    private int normalColor = Color.DKGRAY;
    private int normalTextColor = Color.WHITE;
    private Typeface typeface;
    private int textSize = 14;
    private String normalText = "";

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T normalImageRes(int normalImageRes) {
        this.normalImageRes = normalImageRes;
        return self();
    }

    public T imagePadding(Rect imagePadding) {
        this.imagePadding = imagePadding;
        return self();
    }

    public T normalColor(int normalColor) {
        this.normalColor = normalColor;
        return self();
    }

    public T normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return self();
    }

    public T typeface(Typeface typeface) {
        this.typeface = typeface;
        return self();
    }

    public T textSize(int textSize) {
        this.textSize = textSize;
        return self();
    }

    public T normalText(String normalText) {
        this.normalText = normalText;
        return self();
    }

    public BoomButton build(Context context) {
        BoomButton button = new BoomButton(context);
        button.setText(normalText);
        button.setTypeface(typeface);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        button.setTextColor(normalTextColor);
        button.setBackgroundColor(normalColor);
        button.setGravity(Gravity.CENTER_VERTICAL);
        button.setCompoundDrawablesWithIntrinsicBounds(normalImageRes, 0, 0, 0);
        button.setCompoundDrawablePadding(imagePadding.right);
        button.setPadding(imagePadding.left, imagePadding.top, imagePadding.right, imagePadding.bottom);
        return button;
    }
}
