/*
 * Overrides only c: it logs a fixed message, and the m object passed in is not read.
 */
package app.calendar.ads;

import android.util.Log;

import com.valnetor.calendar.photoframe2020.Activity.StartActivity;

/**
 * An ad listener.
 */
public class StartNativeAdListener extends c.d.b.a.a.c_2 {
  public StartNativeAdListener(StartActivity activity) {}

  @Override
  public void c(c.d.b.a.a.m error) {
    Log.e("Unified Native:", "Failed to load native ad!");
  }
}
