package app.calendar.ads;

import android.app.Dialog;
import android.view.View;

import com.valnetor.calendar.photoframe2020.Activity.StartActivity;

/**
 * A click listener.
 */
public class StartDialogOkListener implements View.OnClickListener {
    public final StartActivity activity;
    public final Dialog dialog;

    public StartDialogOkListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Because the exception is caught, the dialog is dismissed even when querySkuDetails
        // throws.
        try {
            StartActivity.querySkuDetails(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
