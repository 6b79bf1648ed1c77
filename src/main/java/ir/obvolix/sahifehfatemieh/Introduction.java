/*
 * Shows an introduction screen: a title set in a bundled font, and a WebView that renders an HTML
 * page packaged among the app's font assets. The WebView's background is made transparent so the
 * activity layout behind it shows through.
 */
package ir.obvolix.sahifehfatemieh;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class Introduction extends Activity {


    ProgressBar progressbar;
    SharedPreferences shp;

    // Setting up the font:
    public String fonts2="bshiraz.ttf";
    public String fonts="bmitra.ttf";
    String jomle="";
    boolean nameis=false,emailis=false,phoneis=false,msgis=false;
    String strErr="خطا در دسترسی به شبکه! دوباره تلاش کنید.";
    String NAME="",EMAIL="",PHONE="",MESSAGE="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.introduction);

        // Setting the fonts
        Typeface face = Typeface.createFromAsset(getAssets(), "font/" + fonts2);
        TextView txtTitle = findViewById(R.id.intro_title);
        txtTitle.setTypeface(face);

        Typeface.createFromAsset(getAssets(), "font/" + fonts);
        WebView web = findViewById(R.id.intro_txt);
        // The android_asset URL prefix makes the WebView read the page from the APK's assets
        // rather than from the network.
        web.loadUrl("file:///android_asset/font/introduction.html");

        web.getSettings();
        web.setBackgroundColor(Color.TRANSPARENT);

    }

}
