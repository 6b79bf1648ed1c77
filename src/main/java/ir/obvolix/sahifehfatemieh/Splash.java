/*
 * Shows an animated logo and caption, then opens Contents after a fixed delay unless a background
 * version check finds a newer release. onCreate starts VersionCheckTask, which reads one line from
 * a web endpoint off the main thread; onPostExecute then parses that line as JSON on the UI
 * thread. Two delayed runnables drive the screen: one reveals the caption and the other moves on
 * to Contents. The okgonext flag ties them together: if the check reports a higher version first,
 * it clears the flag and shows an update dialog, so the later jump does nothing. If the jump runs
 * first, the check shows nothing.
 */
package ir.obvolix.sahifehfatemieh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends Activity {

    public ImageView logo;
    public Animation animation;
    public String fonts = "bmitra.ttf";
    public String fonts2 = "wnaskh.ttf";
    public boolean connected = true;
    public ConnectivityManager connectivityManager;
    Typeface face,face2;
    /**
     * Compared with the server's lastversion; the update dialog appears only when the server's
     * number is strictly greater.
     */
    int thisVersion = 1;
    boolean okgonext = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The task starts before the fonts are loaded below. onPostExecute is posted to the main
        // thread, so it cannot run until onCreate returns and face is set.
        new VersionCheckTask(Splash.this).execute();
        final ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        final ViewGroup content = decor.findViewById(R.id.linlayout_splash);
        logo = content.findViewById(R.id.logo);
        animation = AnimationUtils.loadAnimation(this, R.anim.anim2);
        animation.setInterpolator(new LinearInterpolator());
        // The logo animation repeats forever, and each cycle lasts SPLASH_LOGO_DURATION, which is
        // 700 ms.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(Param.SPLASH_LOGO_DURATION);
        logo.setVisibility(View.VISIBLE);
        logo.setAnimation(animation);
        face = Typeface.createFromAsset(getAssets(), "font/" + fonts);
        face2 = Typeface.createFromAsset(getAssets(), "font/" + fonts2);
        final   TextView txtSplash = findViewById(R.id.splash_txt);
        txtSplash.setTypeface(face2);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // A new Animation replaces the field, while the logo keeps running the one already
                // attached to it.
                animation = AnimationUtils.loadAnimation(Splash.this, R.anim.anim2);
                animation.setInterpolator(new LinearInterpolator());
                animation.setRepeatCount(Animation.INFINITE);
                animation.setDuration(Param.SPLASH_LOGO_TEXT_DURATION);
                txtSplash.setVisibility(View.VISIBLE);
                txtSplash.setAnimation(animation);
            }
        }, Param.SPLASH_LOGO_TEXT_DELAY);


        // This fires at 3200 ms, and a version answer that arrives later can no longer stop the
        // jump.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (connected && okgonext) {
                    startActivity(new Intent(Splash.this, Contents.class));
                    Splash.this.finish();
                }
            }
        }, Param.SPLASH_BTN_TRY_DELAY);

    }


    public class VersionCheckTask extends AsyncTask<String, Void, String> {
        private Context context;


        public VersionCheckTask(Context context) {
            this.context = context;
        }

        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                URL url = new URL("http://prayerbook.example/sahifehgetlastversion.php");
                HttpURLConnection conn =
                        (HttpURLConnection) url.openConnection();


                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // Only the first line of the body is kept; readLine returns null for an empty
                // body, and onPostExecute skips null.
                String res = reader.readLine();
                reader.close();
                conn.disconnect();
                return res;
            } catch (Exception e) {
                // This text is not JSON, so parsing it later throws a JSONException that is only
                // logged, and the splash goes on as normal.
                return "Exception: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(final String result) {

            if (result != null) {
                JSONObject obj = null;
                try {
                    obj = new JSONObject(result);

                    String status = obj.getString("status");

                    if (status.equals("accepted")) {

                        String lastVersion = obj.getString("lastversion");
                        // The default equals thisVersion, so a lastversion that cannot be parsed
                        // never triggers the update dialog.
                        int serverVersion = 1;
                        try {
                            serverVersion = Integer.parseInt(lastVersion);
                        }catch (Exception ex){
                        }
                        // A splash that has already moved on to Contents shows no dialog.
                        if(thisVersion<serverVersion && !isFinishing()){

                            // The flag is cleared before the jump timer fires, which stops the
                            // delayed move to Contents.
                            okgonext = false;
                            final Dialog dlg = new Dialog(Splash.this);

                            dlg.setContentView(R.layout.my_dialog1);
                            Button yes = dlg.findViewById(R.id.dlg_yes1);
                            yes.setText("باشه");
                            yes.setTypeface(face);

                            TextView message = dlg.findViewById(R.id.dlg_txt1);
                            message.setText("نسخه جدیدی از برنامه موجود است.\nباید بروزرسانی کنیم.");
                            message.setTypeface(face);
                            yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // Passes the download address to an app that handles
                                    // ACTION_VIEW for that URI.
                                    intent.setData(Uri.parse("https://prayerbook.example/sahifehfatemieh.apk"));
                                    startActivity(intent);
                                    dlg.dismiss();
                                }
                            });

                            dlg.show();
                        }

                    } else {
                        // Any status other than accepted shows the server's message as a toast; a
                        // missing message field throws a JSONException, which is caught below.
                        Toast.makeText(context, obj.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
