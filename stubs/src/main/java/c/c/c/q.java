// Stand-in for Volley's Response: the listener interfaces a request reports to.
package c.c.c;

public class q<T> {

    /** ErrorListener: told when a request fails. */
    public interface a_2 {
        void a(v error);
    }

    /** Listener: given the parsed result of a request. */
    public interface b_2<T> {
        void a(T response);
    }
}
