package app.ads;

import c.c.c.q;

import com.example.realdj.ads.AppIdService;

/**
 * Error listener created by AppIdService; it holds no reference to it.
 */
public class AppIdErrorListener implements q.a_2 {

    public AppIdErrorListener(AppIdService owner) {
    }
}
