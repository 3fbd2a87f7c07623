// Stand-in for Play Core's InstallState.
package c.g.b.d.a.d;

/** a: the install status (11 = downloaded). */
public class d_2 {

    public int a;
}
