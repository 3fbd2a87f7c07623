// Stand-in for Volley's JsonObjectRequest (GET only, the one method the app sends).
package c.c.c.x;

import c.c.c.f_2;
import c.c.c.q;

import org.json.JSONObject;

/** A request for a JSON object at a URL, with its listeners and retry policy. */
public class h_2 {

    public final String url;
    public final q.b_2<JSONObject> listener;
    public final q.a_2 errorListener;
    /** Retry policy; Volley's default until set. */
    public f_2 p = new f_2(2500, 1, 1f);

    public h_2(int method, String url, JSONObject body, q.b_2<JSONObject> listener, q.a_2 errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Sets the tag (none is kept: no request is cancelled by tag). */
    public h_2 b(Object tag) {
        return this;
    }
}
