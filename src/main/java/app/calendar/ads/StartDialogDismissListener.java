/*
 * Dismisses the dialog given at construction when the view it is attached to is clicked; it keeps
 * only the dialog.
 */
package app.calendar.ads;

import android.app.Dialog;
import android.view.View;

import com.valnetor.calendar.photoframe2020.Activity.StartActivity;

/**
 * A click listener.
 */
public class StartDialogDismissListener implements View.OnClickListener {
  public final Dialog dialog;

  public StartDialogDismissListener(StartActivity activity, Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
