/*
 * On click, cancels the dialog, moves the splash activity's task to the back and finishes the
 * activity, then kills the current process by its own pid and, as a last step, calls
 * System.exit(0).
 */
package app.calendar.ads;

import android.app.Dialog;
import android.os.Process;
import android.view.View;

import com.valnetor.calendar.photoframe2020.Activity.SplashActivity;

public class ExitAppClickListener implements View.OnClickListener  {

    public final SplashActivity activity;
    public final Dialog dialog;

    public ExitAppClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        activity.moveTaskToBack(true);
        activity.finish();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
