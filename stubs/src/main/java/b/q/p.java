// Stand-in for MethodCallsLogger (androidx.lifecycle, obfuscated b.q.p).
package b.q;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers which observer methods have run, so one method is not called twice for one event.
 */
public class p {
    private final Map<String, Integer> calledMethods = new HashMap<>();

    /** Records the call and says whether it is the first of its kind [approveCall]. */
    public boolean a(String name, int type) {
        Integer mask = calledMethods.get(name);
        int calls = mask != null ? mask : 0;
        calledMethods.put(name, calls | type);
        return (calls & type) == 0;
    }
}
