// Stand-in for Volley's VolleyError: why a request failed.
package c.c.c;

public class v extends Exception {

    public v(Throwable cause) {
        super(cause);
    }
}
