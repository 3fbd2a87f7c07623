// Stand-in for the in-app billing library's TransactionDetails.
package c.d.a.a.a;

/** A purchase of the product a. */
public class g_2 {

    public final String a;

    public g_2(String productId) {
        this.a = productId;
    }
}
