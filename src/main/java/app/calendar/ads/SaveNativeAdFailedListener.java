/*
 * When c(m) is called, writes one error line under the "Unified Native:" tag, and the save
 * screen's fields stay as they were.
 */
package app.calendar.ads;

import android.util.Log;

import c.d.b.a.a.c_2;
import c.d.b.a.a.m;
import com.valnetor.calendar.photoframe2020.Activity.SaveActivityActivity;

public class SaveNativeAdFailedListener extends c_2 {

    public SaveNativeAdFailedListener(SaveActivityActivity activity) {

    }

    @Override
    public void c(m loadAdError) {
        Log.e("Unified Native:", "Failed to load native ad!");
    }
}
