/*
 * Shows an about page and a contact form, and sends the form to a web endpoint. On send, isFull
 * checks the fields; when they pass, their raw text is copied into the NAME, EMAIL, PHONE and
 * MESSAGE fields and a SendMessageTask is started. The task URL-encodes those fields, POSTs them
 * and returns the first response line. onPostExecute parses that line as JSON, clears the form on
 * status "accepted" and otherwise shows the server's message. It shows strErr when the reply is
 * missing or not valid JSON. When validation fails, warnUser reports the first problem field
 * instead.
 */
package ir.obvolix.sahifehfatemieh;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUs  extends Activity {

    /**
     * Font file names, resolved under the assets folder "font/".
     */
    public String fonts2="bshiraz.ttf";
    public String fonts="bmitra.ttf";
    String jomle="";
    boolean nameis =false, emailis =false, phoneis =false, msgis =false;
    SharedPreferences shp;
    /**
     * Shown when the reply is null or cannot be parsed, which also covers network errors (see
     * doInBackground).
     */
    String strErr="خطا در دسترسی به شبکه! دوباره تلاش کنید.";
    ProgressBar progressbar;

    /**
     * Filled on the UI thread before the task starts, so the background thread reads plain strings
     * instead of touching views.
     */
    String NAME="",EMAIL="",PHONE="",MESSAGE="";
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us);

        WebView wvAbout=findViewById(R.id.web_aboutus);
        // The about page is a local HTML file loaded from the app's assets.
        wvAbout.loadUrl("file:///android_asset/font/aboutus.html");
        wvAbout.getSettings();
        wvAbout.setBackgroundColor(Color.TRANSPARENT);


        Typeface typeface= Typeface.createFromAsset(getAssets(), "font/"+fonts);
        Typeface typeface2= Typeface.createFromAsset(getAssets(), "font/"+fonts2);

        TextView tv=findViewById(R.id.aboutus_title);
        tv.setTypeface(typeface2);

        progressbar=findViewById(R.id.contactus_pgb_send);
        // Hidden until a send begins; every outcome path in onPostExecute hides it again.
        progressbar.setVisibility(ProgressBar.INVISIBLE);

        final EditText editTextEmail=findViewById(R.id.cnt_email);
        final EditText editTextName=findViewById(R.id.cnt_name);
        final EditText editTextPhone=findViewById(R.id.cnt_phone);
        final EditText editTextMsg=findViewById(R.id.cnt_msg);
        Button sendBtn=findViewById(R.id.contactus_btn_send);
        sendBtn.setTypeface(typeface);

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // A new task is created on each valid click, because an AsyncTask instance can run
                // only once.
                if(isFull()) {

                    jomle=editTextMsg.getText().toString();
                    progressbar.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
                    progressbar.setVisibility(ProgressBar.VISIBLE);
                    NAME=editTextName.getText().toString();
                    // The raw text is sent, not the whitespace-stripped text that isFull
                    // validated.
                    EMAIL=editTextEmail.getText().toString();
                    PHONE=editTextPhone.getText().toString();
                    MESSAGE=editTextMsg.getText().toString();
                    try {
                        new SendMessageTask(ContactUs.this).execute();
                    } catch (Exception e){
                    }
                }
                else{
                    warnUser();
                }

            }
        });

        editTextPhone.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s){

            }
            public void beforeTextChanged(CharSequence s, int start,int count, int after){

            }

            public void onTextChanged(CharSequence s, int start,int before, int count){

            }
        });

        editTextEmail.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s){

            }
            public void beforeTextChanged(CharSequence s, int start,int count, int after){

            }

            public void onTextChanged(CharSequence s, int start,int before, int count){

            }
        });

        editTextName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s){

            }
            public void beforeTextChanged(CharSequence s, int start,int count, int after){

            }

            public void onTextChanged(CharSequence s, int start,int before, int count){

            }
        });

        editTextMsg.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s){

            }
            public void beforeTextChanged(CharSequence s, int start,int count, int after){

            }

            public void onTextChanged(CharSequence s, int start,int before, int count){

            }
        });




    }




    /**
     * An inner class, so it reads the outer NAME…MESSAGE fields and calls the activity's
     * findViewById directly.
     */
    public class SendMessageTask extends AsyncTask<String, Void, String> {
        private Context context;

        public SendMessageTask(Context context) {
            this.context = context;
        }


        @Override
        protected void onPreExecute() {
        }


        @Override
        protected String doInBackground(String... arg0) {

            try{

                // The body is form-encoded; URLEncoder turns a space into "+", so the name "x y"
                // becomes "name=x+y".
                String data  = "name=" + URLEncoder.encode(NAME, "UTF-8");
                data += "&phone=" + URLEncoder.encode(PHONE, "UTF-8");
                data += "&email=" + URLEncoder.encode(EMAIL, "UTF-8");
                data += "&message=" + URLEncoder.encode(MESSAGE, "UTF-8");

                URL url = new URL("https://messages.example/sendmessage.php");
                HttpURLConnection httpcon = (HttpURLConnection) url.openConnection();
                // Enabling output makes HttpURLConnection send the body as a POST.
                httpcon.setDoOutput(true);
                OutputStreamWriter writer = new OutputStreamWriter(httpcon.getOutputStream(), "UTF-8");
                writer.write(data);
                writer.close();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpcon.getInputStream()));
                // Only the first line is read, so the server's JSON must arrive on a single line;
                // an empty body gives null.
                String result = bufferedReader.readLine();
                bufferedReader.close();
                httpcon.disconnect();

                return result;
            }
            catch(Exception e){
                // The error text is returned as the result; it is not a JSON object, so
                // onPostExecute's parse fails and shows strErr.
                return "Exception: " + e.getMessage();
            }

        }

        @Override
        protected void onPostExecute(String result){

            if(result!=null) {
                try {
                    JSONObject myjson = new JSONObject(result);

                    // A missing "status" key throws JSONException and lands in the catch below.
                    if (myjson.getString("status")
                            .equals("accepted")) {
                        Toast.makeText(context, "پیام شما با موفقیت ارسال گردید."   , Toast.LENGTH_SHORT).show();

                        progressbar.setVisibility(ProgressBar.INVISIBLE);

                        // The views are looked up again because the references from onCreate were
                        // local to that method.
                        EditText editTextEmail=findViewById(R.id.cnt_email);
                        EditText editTextName=findViewById(R.id.cnt_name);
                        EditText editTextPhone=findViewById(R.id.cnt_phone);
                        EditText editTextMessage=findViewById(R.id.cnt_msg);
                        Button sendBtn=findViewById(R.id.contactus_btn_send);

                        editTextEmail.setText("");
                        editTextPhone.setText("");
                        editTextName.setText("");
                        editTextMessage.setText("");


                        // Clears the copies so that they match the now-empty form.
                        NAME="";EMAIL="";PHONE="";MESSAGE="";
                    }else{

                        // Any status other than "accepted" shows the server-supplied "message"; if
                        // that key is missing, the catch shows strErr.
                        Toast.makeText(context, myjson.getString("message")  , Toast.LENGTH_SHORT).show();
                        progressbar.setVisibility(ProgressBar.INVISIBLE);


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, strErr  , Toast.LENGTH_SHORT).show();
                    progressbar.setVisibility(ProgressBar.INVISIBLE);

                }
            }else{

                Toast.makeText(context, strErr  , Toast.LENGTH_SHORT).show();
                progressbar.setVisibility(ProgressBar.INVISIBLE);


            }
        }
    }

    /***************
     *
     * isValidEmail
     * @param target
     * @return boolean
     */
    public  boolean isValidEmail(String target) {
        // An empty string is rejected before the pattern is tried.
        if(target.equals(""))return false;
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public boolean isFull() {


        EditText editTextMsg=findViewById(R.id.cnt_msg);
          String msg=editTextMsg.getText().toString().replaceAll("\\s+", "");
        EditText editTextPhone=findViewById(R.id.cnt_phone);
        String phone=editTextPhone.getText().toString().replaceAll("\\s+", "");
        EditText editTextEmail=findViewById(R.id.cnt_email);
        String email=editTextEmail.getText().toString().replaceAll("\\s+", "");
        EditText editTextName=findViewById(R.id.cnt_name);
        String name=editTextName.getText().toString().replaceAll("\\s+", "");

        return (
                !msg.equals("")&&
                !name.equals("")&&
                !phone.equals("")&&
                isValidEmail(email));

    }

    /**
     * Checks name, email, phone and message in that order and toasts only the first failure; it
     * applies the same rules as isFull, so it shows nothing when every field passes.
     */
    public void warnUser(){
        EditText editTextMsg=findViewById(R.id.cnt_msg);
        String msg=editTextMsg.getText().toString().replaceAll("\\s+", "");
        EditText editTextPhone=findViewById(R.id.cnt_phone);
        String phone=editTextPhone.getText().toString().replaceAll("\\s+", "");
        EditText editTextEmail=findViewById(R.id.cnt_email);
        String email=editTextEmail.getText().toString().replaceAll("\\s+", "");
        EditText editTextName=findViewById(R.id.cnt_name);
        String name=editTextName.getText().toString().replaceAll("\\s+", "");

        if(name.equals(""))
            Toast.makeText(this, "نام و نام خانوادگی خود را وارد نمایید.", Toast.LENGTH_SHORT).show();
        else if(!isValidEmail(email))
            Toast.makeText(this, "آدرس ایمیل معتبر نیست.", Toast.LENGTH_SHORT).show();
        else if(phone.equals(""))
            Toast.makeText(this, "شماره تلفن خود را وارد نمایید.", Toast.LENGTH_SHORT).show();
        else if(msg.equals(""))
            Toast.makeText(this, "پیام خود را وارد نمایید.", Toast.LENGTH_SHORT).show();
    }

}
