// Stand-in for Google Mobile Ads' ad request builder.
package c.g.b.b.h.a;

import java.util.ArrayList;
import java.util.List;

/** d: the test device ids. */
public class yt {

    public final List<String> d = new ArrayList<>();
}
