/*
 * Cancels the dialog that delivered the click, whichever button index arrives in which.
 */
package app.calendar.ads;

import android.content.DialogInterface;

import com.valnetor.calendar.photoframe2020.Activity.StartActivity;

/**
 * A click listener.
 */
public class StartDialogCancelListener implements DialogInterface.OnClickListener {
  public StartDialogCancelListener(StartActivity activity) {}

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
