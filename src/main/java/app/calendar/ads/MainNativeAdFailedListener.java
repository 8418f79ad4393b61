/*
 * When c(m) is called, only logs a failure line under the "Unified Native:" tag, and no field
 * changes.
 */
package app.calendar.ads;

import android.util.Log;

import c.d.b.a.a.c_2;
import c.d.b.a.a.m;
import com.valnetor.calendar.photoframe2020.Activity.MainActivity;

public class MainNativeAdFailedListener extends c_2 {

    public MainNativeAdFailedListener(MainActivity activity) {

    }

    @Override
    public void c(m loadAdError) {
        Log.e("Unified Native:", "Failed to load native ad!");
    }
}
