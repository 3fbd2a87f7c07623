// Stand-in for Volley's BasicNetwork.
package com.android.volley.toolbox;

import com.android.volley.DefaultRetryPolicy;

import java.io.IOException;
import java.net.SocketTimeoutException;

/** Performs a request through the HTTP stack, trying again on timeouts as its retry policy says. */
public class BasicNetwork {

    private final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    /** Returns the response body. */
    public String performRequest(JsonObjectRequest request) throws IOException {
        DefaultRetryPolicy policy = request.getRetryPolicy();
        int timeout = policy.mInitialTimeoutMs;
        for (int attempt = 0; ; attempt++) {
            try {
                // Gives back the body as a String, whereas Volley's performRequest returns a
                // NetworkResponse with the status, headers and bytes.
                return stack.executeRequest(request.url, timeout);
            } catch (SocketTimeoutException e) {
                if (attempt >= policy.mMaxNumRetries) {
                    throw e;
                }
                timeout += (int) (timeout * policy.mBackoffMultiplier);
            }
        }
    }
}
