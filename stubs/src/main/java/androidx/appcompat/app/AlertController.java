// Stand-in for androidx.appcompat.app.AlertController (kept class, obfuscated members).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Holds the parts of an alert dialog while it is being built.
 */
public class AlertController {

    /** AlertParams: what a builder has been given. */
    public static class b_2 {
        public final Context a;
        /** Message. */
        public CharSequence h;
        /** Positive button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        /** Negative button text and listener. */
        public CharSequence l;
        public DialogInterface.OnClickListener n;

        public b_2(Context context) {
            a = context;
        }

        /** Puts the message and the buttons given into the dialog [apply]. */
        public <D extends android.app.AlertDialog> D a(D dialog) {
            dialog.setMessage(h);
            if (i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, i, k);
            }
            if (l != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, l, n);
            }
            return dialog;
        }
    }
}
