// Stand-in for the in-app update library's InAppUpdateStatus.
package e.a.a.a.a;

import c.g.b.d.a.d.d_2;

/** The update status: a is the install state, null while no install runs. */
public class c_2 {

    public d_2 a;
}
