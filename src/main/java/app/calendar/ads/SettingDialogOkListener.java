/*
 * On click, queries SKU details through SettingActivity for this activity, then dismisses the
 * dialog.
 */
package app.calendar.ads;

import android.app.Dialog;
import android.view.View;

import com.valnetor.calendar.photoframe2020.Activity.SettingActivity;

/**
 * A click listener.
 */
public class SettingDialogOkListener implements View.OnClickListener {
  public final SettingActivity activity;
  public final Dialog dialog;

  public SettingDialogOkListener(SettingActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // Any exception from the query is caught and printed, so the dismiss below still runs.
    try {
      SettingActivity.querySkuDetails(activity);
    } catch (Exception e) {
      e.printStackTrace();
    }
    dialog.dismiss();
  }
}
