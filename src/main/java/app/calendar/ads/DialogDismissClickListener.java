/*
 * Click handler that dismisses the dialog it was built with, whatever view was clicked, and keeps
 * no other state.
 */
package app.calendar.ads;

import android.app.Dialog;
import android.view.View;

import com.valnetor.calendar.photoframe2020.Activity.CalendarActivity;

public class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener(CalendarActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
