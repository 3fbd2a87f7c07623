// Stand-in for the in-app billing library's purchase cache.
package c.d.a.a.a;

import java.util.ArrayList;
import java.util.List;

/** The ids of the owned products. */
public class b_2 {

    private final List<String> owned = new ArrayList<>();

    public List<String> d() {
        return owned;
    }

    /** For tests only: marks a product owned, as a finished purchase would. The app never calls it. */
    public void markOwned(String productId) {
        owned.add(productId);
    }
}
