// Stand-in for androidx.appcompat.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * A message dialog with up to two buttons; a button calls its listener, then closes the dialog.
 */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    /** Fill P, directly or through the setters, then create() makes the dialog. */
    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = text;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = text;
            P.mNegativeButtonListener = listener;
            return this;
        }

        public AlertDialog create() {
            // No theme, cancelable flag, or cancel and dismiss listeners are set here, unlike the
            // AndroidX create().
            return P.apply(new AlertDialog(P.mContext));
        }
    }
}
