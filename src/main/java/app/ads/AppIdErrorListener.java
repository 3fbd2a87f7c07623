package app.ads;

import android.util.Log;

import c.c.c.q;
import c.c.c.v;

import com.example.realdj.ads.AppIdService;

/**
 * Error listener created by AppIdService; it holds no reference to it.
 */
public class AppIdErrorListener implements q.a_2 {

    public AppIdErrorListener(AppIdService owner) {
    }

    /** Logs the failure; the configuration keeps its previous values. */
    @Override
    public void a(v error) {
        Log.e("AppIdService", "Ad configuration request failed", error);
    }
}
