/*
 * Shows a fixed text page: a title set in an asset font above a WebView that loads a bundled HTML
 * file.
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

public class OnDua extends Activity
{

	public String fonts2 = "bshiraz.ttf";
	public String fonts  = "bmitra.ttf"; 
	String jomle = "";
	boolean nameis  = false;
	boolean emailis  = false;
	boolean phoneis  = false;
	boolean msgis  = false;
	SharedPreferences shp;
	String strErr = "خطا در دسترسی به شبکه! دوباره تلاش کنید.";
	String NAME = "";
	String EMAIL = "";
	String PHONE = "";
	String MESSAGE = "";
	ProgressBar progressbar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.on_dua);
		
		// Fonts are read from the font folder of the app's assets.
		Typeface face2 = Typeface.createFromAsset(getAssets(), "font/" + fonts2);
		TextView title = findViewById(R.id.ondua_title);
		title.setTypeface(face2);

		Typeface face = Typeface.createFromAsset(getAssets(), "font/" + fonts);

		WebView web = findViewById(R.id.ondua_txt);
		web.loadUrl("file:///android_asset/font/ondua.html");
		web.getSettings();

		// The WebView is made transparent so the activity layout's own background shows behind the
		// page.
		web.setBackgroundColor(Color.TRANSPARENT);
		
	}
	

}
