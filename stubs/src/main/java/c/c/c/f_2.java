// Stand-in for Volley's DefaultRetryPolicy.
package c.c.c;

/** Timeout of the first try, how many more tries a timeout allows, and how the timeout grows. */
public class f_2 {

    public final int a;
    public final int b;
    public final float c;

    public f_2(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.a = timeoutMs;
        this.b = maxRetries;
        this.c = backoffMultiplier;
    }
}
