// Stand-in for androidx.appcompat.app.AlertDialog (kept class and methods).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

import b.b.k.k;

/**
 * The same dialog as b.b.k.k, built through the kept builder methods.
 */
public class AlertDialog extends k {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends k.a_2 {

        public Builder(Context context) {
            super(context);
        }

        public Builder setMessage(CharSequence message) {
            a.h = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.i = text;
            a.k = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.l = text;
            a.n = listener;
            return this;
        }

        public AlertDialog create() {
            return a.a(new AlertDialog(a.a));
        }
    }
}
