package app.calendar.ads;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.valnetor.calendar.photoframe2020.Activity.SettingActivity;

/**
 * A success listener that starts the update flow when the update info reports one as available.
 */
public class SettingIntentListener implements OnSuccessListener<AppUpdateInfo> {
  public final SettingActivity activity;
  public final AppUpdateManager client;

  public SettingIntentListener(SettingActivity activity, AppUpdateManager client) {
    this.activity = activity;
    this.client = client;
  }

  /**
   * Starts the immediate flow only when an update is available and that type is allowed.
   * Otherwise it does nothing.
   */
  @Override
  public void onSuccess(AppUpdateInfo result) {
    if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
      if (result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
        try {
          client.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, activity, activity.updateRequestCode);
        } catch (IntentSender.SendIntentException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
