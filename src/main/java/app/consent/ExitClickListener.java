package app.consent;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Exit choice in the consent dialog: closes the dialog and the screen behind it.
 */
public class ExitClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Activity activity;

    public ExitClickListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        activity.finish();
    }
}
