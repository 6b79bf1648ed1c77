/*
 * Produces preconfigured BoomMenu button builders that share one font, one normal color and a
 * rotating image and label. Two static cursors walk the parallel image and text arrays and wrap
 * after the fourth entry, so successive builders get the next pair. The font is loaded through a
 * static Context that is set only by the constructor. An instance must therefore be created before
 * either builder method is called. Each builder method advances both cursors once, which keeps
 * image i paired with label i.
 */
package ir.obvolix.sahifehfatemieh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;

public class BoomBuildBefore{
    /**
     * Shared by every instance; the constructor overwrites it, so the most recently constructed
     * instance's context is the one used.
     */
    private static Context context;
    private static String fonts="bmitra.ttf";
    /**
     * Parallel to txtResources: entry i's icon belongs with entry i's label, and both arrays must
     * keep the same length for the pairing to hold.
     */
    private static int[] imageResources={
            R.drawable.ic_update,
            R.drawable.ic_share,
            R.drawable.ic_bug,
            R.drawable.ic_about_us
    };
    private static String[] txtResources={
            "به روز رسانی",
            "ارسال به دوستان",
            "گزارش مشکل",
            "درباره ما",
    };
    /**
     * Both cursors are static, so the rotation continues across instances rather than restarting
     * for each one.
     */
    private static int imageResourceIndex=0;
    private static int txtResourceIndex=0;

    /**
     * Wraps before reading: on the fifth call the index is 4, so it resets to 0 and returns the
     * first icon, leaving the index at 1.
     */
    static int getImageResource() {
        if(imageResourceIndex>=imageResources.length)imageResourceIndex=0;
        return imageResources[imageResourceIndex++];
    }
    static String getTxtResource() {
        if(txtResourceIndex>=txtResources.length)txtResourceIndex=0;
        return txtResources[txtResourceIndex++];
    }

    /***
     * use this when create text outside circle button
     * @return TextOutsideCircleButton.Builder
     */
    static TextOutsideCircleButton.Builder getTextOutsideCircleButtonBuilder() {
        // The typeface is created from the assets folder "font/" on every call, which requires the
        // constructor to have set context first.
        Typeface typeface= Typeface.createFromAsset(context.getAssets(), "font/"+fonts);
        return new TextOutsideCircleButton.Builder()
                .normalImageRes(getImageResource())
                .normalColor(Color.parseColor("#393DBD"))
                .typeface(typeface)
                .textSize(12)
                .normalText(getTxtResource());
    }

    /***
     * use this when create ham button with differnet image and same color
     * @return Builder
     */
    static HamButton.Builder getHamButtonBuilderWithDifferentPieceColor(){
        // Same rotation and font as the circle builder, plus fixed 20-pixel image padding, larger
        // text and a separate text color.
        Typeface typeface= Typeface.createFromAsset(context.getAssets(), "font/"+fonts);
        return new HamButton.Builder()
                .normalImageRes(getImageResource())
                .imagePadding(new Rect(20,20,20,20))
                .normalColor(Color.parseColor("#393DBD"))
                .typeface(typeface)
                .textSize(24)
                .normalTextColor(Color.parseColor("#E6BC71"))
                .normalText(getTxtResource());
    }

    /**
     * Stores the context statically; this is what makes the builder methods callable.
     */
    public BoomBuildBefore(Context context) {
        BoomBuildBefore.context = context;
    }
}
