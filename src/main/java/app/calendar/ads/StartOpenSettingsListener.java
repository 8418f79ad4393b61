/*
 * Cancels the dialog, then opens the system settings page showing details for this app. That
 * screen is started for a result with request code 101, so the result comes back to the activity
 * tagged 101.
 */
package app.calendar.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valnetor.calendar.photoframe2020.Activity.StartActivity;

/**
 * A dialog click listener that opens the app's details settings.
 */
public class StartOpenSettingsListener implements DialogInterface.OnClickListener {
  public final StartActivity activity;

  public StartOpenSettingsListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    // Uri.fromParts builds a package: URI naming this app, which tells the settings action which
    // app to show.
    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
    activity.startActivityForResult(intent, 101);
  }
}
