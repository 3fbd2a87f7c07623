/*
 * Receives failures of the ad configuration request sent through Volley and writes each one to the
 * error log with its exception, changing nothing else.
 */
package app.ads;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.example.realdj.ads.AppIdService;

public class AppIdErrorListener implements Response.ErrorListener {

    public AppIdErrorListener(AppIdService owner) {
    }

    /** Logs the failure; the configuration keeps its previous values. */
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("AppIdService", "Ad configuration request failed", error);
    }
}
