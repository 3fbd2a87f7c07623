/*
 * Click handler that dismisses the dialog passed to its constructor each time the attached view is
 * clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.realdj.activity.RealDJ_MainActivity;

public class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(RealDJ_MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
