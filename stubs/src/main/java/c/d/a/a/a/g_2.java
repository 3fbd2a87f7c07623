// Stand-in for the in-app billing library's TransactionDetails.
package c.d.a.a.a;

/** A purchase. */
public class g_2 {
}
