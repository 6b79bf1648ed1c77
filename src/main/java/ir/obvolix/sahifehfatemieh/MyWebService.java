/*
 * Sends one HTTP request with Volley as soon as it is constructed, and shows a modal loading
 * dialog until an answer arrives. The constructor builds a StringRequest that supplies the
 * caller's map as form parameters, sets a retry policy and queues the request on its own
 * RequestQueue. The success listener and the error listener each pass the outcome to CallBacks,
 * dismiss the dialog and stop the queue.
 */
package ir.obvolix.sahifehfatemieh;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Window;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

public class MyWebService {

    private String url;
    private Map<String, String> input;
    private int method;
    private Context context;
    private RequestQueue requestQueue;

    public  LoadDialog loading;
    public MyWebService(final String url, final Map<String, String> input, final int method, final Context context, final CallBacks callBacks) {
        this.url = url;
        this.input = input;
        this.method = method;
        this.context = context;
        loading = new LoadDialog(context);
        // Not cancelable, so the dialog closes only through one of the two listeners below.
        loading.setCancelable(false);
        loading.show();
        StringRequest stringRequest = new StringRequest(method, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("TAG", response);
                        callBacks.Response(response);
                        loading.dismiss();
                        requestQueue.stop();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The caller gets the VolleyError only as text, and the dialog is closed
                        // the same way as on success.
                        callBacks.Error(error.toString());
                        loading.dismiss();
                        requestQueue.stop();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Sends the caller's map as is.
                return input;
            }
        };

        // The first attempt times out after 5000 ms and up to two retries follow, so a failing
        // request takes at most three attempts before onErrorResponse runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // A new request queue is created on every call and stopped once its answer is delivered.
        requestQueue = Volley.newRequestQueue(context);
        // requestQueue is assigned before the request is added, so the listeners find it set when
        // Volley calls them back later on the main thread.
        requestQueue.add(stringRequest);

    }
    public class LoadDialog extends Dialog {

        public LoadDialog(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must be requested before setContentView.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.web_service);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        }

    }


    public interface CallBacks{
        public void Response(String res);
        public void Error(String Error);
    }
}
