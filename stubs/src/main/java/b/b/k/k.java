// Stand-in for AlertDialog (androidx.appcompat, obfuscated b.b.k.k).
package b.b.k;

import android.content.Context;

import androidx.appcompat.app.AlertController;

/**
 * A message dialog with up to two buttons; a button calls its listener, then closes the dialog.
 */
public class k extends android.app.AlertDialog {

    protected k(Context context) {
        super(context);
    }

    /** Builder: fill the fields of a, then a() makes the dialog. */
    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        /** Makes the dialog [create]. */
        public k a() {
            return a.a(new k(a.a));
        }
    }
}
