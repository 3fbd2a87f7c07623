// Stand-in for Volley's VolleyError: why a request failed.
package com.android.volley;

public class VolleyError extends Exception {

    /**
     * Only a cause can be given here; Volley's VolleyError also takes a message or a
     * NetworkResponse.
     */
    public VolleyError(Throwable cause) {
        super(cause);
    }
}
