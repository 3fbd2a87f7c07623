// Stand-in for Volley's JsonObjectRequest (GET only, the one method the app sends).
package com.android.volley.toolbox;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

/** A request for a JSON object at a URL, with its listeners and retry policy. */
public class JsonObjectRequest extends Request<JSONObject> {

    public final String url;
    public final Response.Listener<JSONObject> listener;
    public final Response.ErrorListener errorListener;
    /** Volley's default until set. */
    private DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 1, 1f);

    public JsonObjectRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        // The method and jsonRequest are ignored, so no body is sent; Volley sends jsonRequest as
        // the body with the given method.
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public JsonObjectRequest setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public DefaultRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    /** Sets the tag (none is kept: no request is cancelled by tag). */
    public JsonObjectRequest setTag(Object tag) {
        return this;
    }
}
