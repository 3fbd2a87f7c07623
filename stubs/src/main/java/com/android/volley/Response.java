// Stand-in for Volley's Response: the listener interfaces a request reports to.
package com.android.volley;

/**
 * Holds no result or error here, unlike Volley's Response, which carries them with success and
 * error factories.
 */
public class Response<T> {

    /** Told when a request fails. */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    /** Given the parsed result of a request. */
    public interface Listener<T> {
        void onResponse(T response);
    }
}
