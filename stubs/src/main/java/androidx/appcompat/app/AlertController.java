// Stand-in for androidx.appcompat.app.AlertController.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Holds the parts of an alert dialog while it is being built.
 */
public class AlertController {

    /** What a builder has been given. */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;

        public AlertParams(Context context) {
            mContext = context;
        }

        /** Puts the message and the buttons given into the dialog. */
        public <D extends android.app.AlertDialog> D apply(D dialog) {
            // Only the message and buttons are applied; AndroidX params also carry a title, icon,
            // item list and custom view.
            dialog.setMessage(mMessage);
            if (mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
            }
            return dialog;
        }
    }
}
