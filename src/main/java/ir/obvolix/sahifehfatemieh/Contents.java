/*
 * Builds the table-of-contents screen. Each labelled view opens one of three things: ShowDuaList
 * with an integer section number under "key", ShowDua with a "section-subsection-title" string
 * under "key", or another activity. A boom menu offers update checking, sharing, bug reporting and
 * contact. The fonts are loaded from assets once in onCreate and kept in fields so the
 * version-check dialogs can reuse them later. The update check runs in the inner VersionCheckTask,
 * which fetches one line from a server off the main thread and parses it as JSON on the main
 * thread, and the updtFrmUsr field carries the caller's intent between the menu click and the
 * task.
 */
package ir.obvolix.sahifehfatemieh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.OnBoomListenerAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class Contents extends Activity {

    // Creating Main Buttons:
    private BoomMenuButton bmbMenu;

    // Creating font object
    Typeface face,face2;

    ProgressBar progressbar;
    SharedPreferences shp;
    /**
     * Compared with the server's lastversion; an update is offered only when the server value is
     * strictly greater, e.g. 1 < 2 offers it while 1 against 1 does not.
     */
    int thisVersion=1;
    /**
     * Network-error text shown in a toast when the server reply cannot be parsed and the user
     * asked for the check.
     */
    String strErr="خطا در دسترسی به شبکه! دوباره تلاش کنید.";

    /**
     * Set true just before a menu-triggered check and reset to false at the end of every
     * onPostExecute; it selects which dialogs and toasts a result may show.
     */
    boolean updtFrmUsr=false;

    // Setting up the font:
    public String fonts="bshiraz.ttf";
    /**
     * Joined with the font/ asset folder in onCreate: fonts becomes face, used for the title and
     * dialogs, and fonts2 becomes face2, used for the content buttons.
     */
    public String fonts2="bkoodak.ttf";
    String jomle="";
    boolean nameis=false,emailis=false,phoneis=false,msgis=false;
    String NAME="",EMAIL="",PHONE="",MESSAGE="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.contents);

        // Setting the fonts
        face = Typeface.createFromAsset(getAssets(), "font/" + fonts);
        face2 = Typeface.createFromAsset(getAssets(), "font/" + fonts2);


        TextView txtTitle = findViewById(R.id.contents_title);
        txtTitle.setTypeface(face);


        TextView introduction = findViewById(R.id.btn_introduction);
        // Setting font for the button:
        introduction.setTypeface(face2);
        introduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in =new Intent(Contents.this,Introduction.class);
                startActivity(in);
            }
        });


        TextView hafteh_mah = findViewById(R.id.btn_hafteh_mah);
        // Setting font for the button:
        hafteh_mah.setTypeface(face2);
        hafteh_mah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sections 1 to 5 and 7 open ShowDuaList, which receives only the section number
                // as an int extra under "key".
                Intent intent = new Intent(Contents.this, ShowDuaList.class );
                Bundle index = new Bundle();
                index.putInt("key", 1);
                intent.putExtras(index);
                startActivity(intent);
            }
        });

        TextView taqibat = findViewById(R.id.btn_taqibat);
        // Setting font for the button:
        taqibat.setTypeface(face2);
        taqibat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Contents.this, ShowDuaList.class );
                Bundle index = new Bundle();
                index.putInt("key", 2);
                intent.putExtras(index);
                startActivity(intent);
            }
        });

        TextView havaej = findViewById(R.id.btn_havaej);
        // Setting font for the button:
        havaej.setTypeface(face2);
        havaej.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Contents.this, ShowDuaList.class );
                Bundle index = new Bundle();
                index.putInt("key", 3);
                intent.putExtras(index);
                startActivity(intent);
            }
        });

        TextView omoomi = findViewById(R.id.btn_omomi);
        // Setting font for the button:
        omoomi.setTypeface(face2);
        omoomi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Contents.this, ShowDuaList.class );
                Bundle index = new Bundle();
                index.putInt("key", 4);
                intent.putExtras(index);
                startActivity(intent);
            }
        });

        TextView salat = findViewById(R.id.btn_salat);
        // Setting font for the button:
        salat.setTypeface(face2);
        salat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Contents.this, ShowDuaList.class );
                Bundle index = new Bundle();
                index.putInt("key", 5);
                intent.putExtras(index);
                startActivity(intent);
            }
        });

        TextView kesa = findViewById(R.id.btn_kesa);
        // Setting font for the button:
        kesa.setTypeface(face2);
        kesa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Contents.this, ShowDua.class );
                Bundle index = new Bundle();
                // Single-item sections skip the list and go straight to ShowDua with the string
                // key it expects, here section 6 and subsection 0 joined with the title as
                // "6-0-title", the same form DuaNameAdapter builds from a Dua.
                String ln = Integer.toString(6) + "-" + Integer.toString(0) + "-حدیث شریف کساء";
                index.putString("key", ln);
                intent.putExtras(index);
                startActivity(intent);
            }
        });

        TextView khateme = findViewById(R.id.btn_khateme);
        // Setting font for the button:
        khateme.setTypeface(face2);
        khateme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Contents.this, ShowDuaList.class );
                Bundle index = new Bundle();
                index.putInt("key", 7);
                intent.putExtras(index);
                startActivity(intent);
            }
        });

        TextView appendix1 = findViewById(R.id.btn_appendix1);
        // Setting font for the button:
        appendix1.setTypeface(face2);
        appendix1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Contents.this, ShowDua.class );
                Bundle index = new Bundle();
                // Same string key form, for section 8, subsection 0.
                String ln = Integer.toString(8) + "-" + Integer.toString(0) + "-ضمیمه (1)، خطبه فدکیه";
                index.putString("key", ln);
                intent.putExtras(index);
                startActivity(intent);
            }
        });

        TextView appendix2 = findViewById(R.id.btn_appendix2);
        // Setting font for the button:
        appendix2.setTypeface(face2);
        appendix2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry opens OnDua with no extras.
                Intent ondua = new Intent(Contents.this, OnDua.class);
                startActivity(ondua);
            }
        });


        bmbMenu = findViewById(R.id.bmb_menu);
        // BoomBuildBefore is constructed with this activity before its static builder factory is
        // called in the loop.
        new BoomBuildBefore(Contents.this);
        // Adds one builder per piece that the menu's piece-place setting defines, so the number of
        // menu buttons follows the layout configuration; an index with no branch below does
        // nothing when clicked.
        for (int i = 0; i < bmbMenu.getPiecePlaceEnum().pieceNumber(); i++) {
            bmbMenu.addBuilder(BoomBuildBefore.getHamButtonBuilderWithDifferentPieceColor());
        }
        bmbMenu.setOnBoomListener(new OnBoomListenerAdapter() {
            @Override
            public void onClicked(int index, BoomButton boomButton) {
                super.onClicked(index, boomButton);

                // Index 2 opens a mail composer for a bug report; SENDTO with mailto data limits
                // handlers to email apps.
                if(index==2){
                    final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setType("text/plain");
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Bug: SahifehFatemieh");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "لطفا مشکل بوجود آمده در برنامه را اینجا شرح دهید...");
                    emailIntent.setData(Uri.parse("mailto:support@appsite.example"));
                    emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(emailIntent);
                }

                if(index==1){
                    // Index 1 shares an install link as plain text through a system chooser,
                    // letting the user pick any app that accepts ACTION_SEND.
                    final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("text/plain");
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "یک پیشنهاد عالی!");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "سلام، پیشنهاد می کنم " + "برنامه صحیفه فاطمیّه را نصب کنید:" + "\n" + "https://appsite.example/app.apk");

                    startActivity(Intent.createChooser(emailIntent, "ارسال برنامه از طریق؟"));
                }
                if(index==0){
                    // The flag must be set before execute so that onPostExecute shows the
                    // no-update dialog and error toast meant for a user-requested check.
                    updtFrmUsr=true;
                    new VersionCheckTask(Contents.this).execute();
                }
                if(index==3){
                    Intent go_contactus = new Intent(Contents.this, ContactUs.class);
                    startActivity(go_contactus);
                }


            }
        });

    }

    /**
     * Fetches the latest-version record in doInBackground and turns it into a dialog or toast in
     * onPostExecute. It is an inner class so it can read thisVersion, updtFrmUsr and the fonts,
     * and start activities from the enclosing screen.
     */
    public class VersionCheckTask extends AsyncTask<String, Void, String> {

        /**
         * Used only as the Toast context; dialogs are built on Contents.this instead.
         */
        private Context context;

        public VersionCheckTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... arg0) {

            try{

                URL url = new URL("https://appsite.example/getlastversion.php");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                BufferedReader reader=new BufferedReader(new InputStreamReader(conn.getInputStream()));

                // Only the first line is read, so the JSON must fit on one line; readLine returns
                // null for an empty body, which onPostExecute maps to an empty string.
                String str=reader.readLine();
                reader.close();
                conn.disconnect();
                return str;
            }catch(Exception e){
                // Any failure becomes a plain "Exception: ..." string, including an HTTP error
                // status that makes getInputStream throw; that string is not JSON, so
                // onPostExecute ends in its JSONException handler.
                return "Exception: " + e.getMessage();
            }

        }

        @Override
        protected void onPostExecute(final String result) {

            try {
                // A null result is replaced with an empty string so the JSONObject constructor
                // throws JSONException, reaching the same error path as a failed request.
                JSONObject myObject=new JSONObject(result == null ? "" : result);

                // The reply needs a "status" field. Only "accepted" goes on to the version
                // comparison; any other value shows the server's "message" field in a toast, and a
                // missing field throws into the catch below.
                if(myObject.getString("status").equals("accepted")){
                    String strlv = myObject.getString("lastversion");
                    // Defaults to 1, equal to thisVersion, so an unparsable lastversion such as
                    // "abc" never offers an update; a user-requested check then reports that none
                    // is needed.
                    int lv=1;
                    try{

                        lv = Integer.parseInt(strlv);

                    }catch(Exception ex){


                    }


                    //if user request for updating
                    if(updtFrmUsr){

                        // If current version is not the last version
                        if(thisVersion<lv){

                            // Two-button prompt: Yes opens the download link in whatever app
                            // handles the view intent and closes the dialog, No only closes it.
                            final Dialog dlg = new Dialog(Contents.this);
                            dlg.setContentView(R.layout.my_dialog);
                            Button button = dlg.findViewById(R.id.dlg_yes);
                            Button button1 = dlg.findViewById(R.id.dlg_no);

                            button.setText("بله");
                            button1.setText("خیر");
                            button.setTypeface(face);
                            button1.setTypeface(face);
                            TextView txtDlg=dlg.findViewById(R.id.dlg_txt);
                            txtDlg.setText("نسخه جدیدی از نرم افزار موجود است.\nبروزرسانی انجام شود؟");
                            txtDlg.setTypeface(face);
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent myintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://appsite.example/app.apk"));
                                    startActivity(myintent);
                                    dlg.dismiss();
                                }
                            });

                            button1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dlg.dismiss();
                                }
                            });
                            dlg.show();
                        }else{
                            // Only a user-requested check confirms the app is current; the
                            // automatic branch below stays silent in that case.
                            final Dialog dlg = new Dialog(Contents.this);
                            dlg.setContentView(R.layout.my_dialog_one_response);
                            Button button = dlg.findViewById(R.id.dlg1_yes);
                            button.setTypeface(face);
                            TextView txtDlg=dlg.findViewById(R.id.dlg1_txt);
                            txtDlg.setText("نیاز به بروزرسانی نیست.");
                            txtDlg.setTypeface(face);
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dlg.dismiss();
                                }
                            });
                            dlg.show();
                        }


                    }//if request for updating is from user
                    //auto update check
                    else{

                        // If current version is not the last version
                        if(thisVersion<lv){

                            // Same prompt as the user-requested branch; when lv is not greater,
                            // nothing is shown.
                            final Dialog dlg = new Dialog(Contents.this);
                            dlg.setContentView(R.layout.my_dialog);
                            Button button = dlg.findViewById(R.id.dlg_yes);
                            Button button1 = dlg.findViewById(R.id.dlg_no);

                            button.setText("بله");
                            button1.setText("خیر");
                            button.setTypeface(face);
                            button1.setTypeface(face);
                            TextView txtDlg=dlg.findViewById(R.id.dlg_txt);
                            txtDlg.setText("نسخه جدیدی از نرم افزار موجود است.\nبروزرسانی انجام شود؟");
                            txtDlg.setTypeface(face);
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent myintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://appsite.example/app.apk"));
                                    startActivity(myintent);
                                    dlg.dismiss();
                                }
                            });

                            button1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dlg.dismiss();
                                }
                            });
                            dlg.show();
                        }

                    }



                }else{
                    Toast.makeText(context,myObject.getString("message"),Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                // Reached for an unparsable reply or a missing status, lastversion or message
                // field; only a user-requested check gets the network-error toast.
                e.printStackTrace();

                //if user request for updating
                if(updtFrmUsr){
                    Toast.makeText(context,strErr,Toast.LENGTH_SHORT).show();
                    updtFrmUsr=false;
                }//if request for updating is from user
                updtFrmUsr=false;
            }
            // Reset after every completed run, including the error path, so a later check not
            // started from the menu takes the silent branch.
            updtFrmUsr=false;
        }

    }
}
