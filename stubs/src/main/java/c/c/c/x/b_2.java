// Stand-in for Volley's BasicNetwork.
package c.c.c.x;

import c.c.c.f_2;

import java.io.IOException;
import java.net.SocketTimeoutException;

/** Performs a request through the HTTP stack, trying again on timeouts as its retry policy says. */
public class b_2 {

    private final g_2 stack;

    public b_2(g_2 stack) {
        this.stack = stack;
    }

    /** Returns the response body. */
    public String a(h_2 request) throws IOException {
        f_2 policy = request.p;
        int timeout = policy.a;
        for (int attempt = 0; ; attempt++) {
            try {
                return stack.a(request.url, timeout);
            } catch (SocketTimeoutException e) {
                if (attempt >= policy.b) {
                    throw e;
                }
                timeout += (int) (timeout * policy.c);
            }
        }
    }
}
