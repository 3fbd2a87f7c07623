// Stand-in for Volley's Request: only its HTTP method codes.
package com.android.volley;

public abstract class Request<T> {

    /** The method codes a request is made with. */
    public interface Method {
        /**
         * Only GET is defined here; Volley's Request.Method also defines POST, PUT, DELETE and
         * others.
         */
        int GET = 0;
    }
}
