// Stand-in for the Vision SDK's clearcut telemetry logger (not served here): writes events to android.util.Log.
package com.google.android.gms.vision.clearcut;

import android.util.Log;

import app.vision.event.LogEvent;

/** Logs vision telemetry events locally; nothing is sent. */
public class DynamiteClearcutLogger {
    /** The logger that writes the events: the given one. */
    public static DynamiteClearcutLogger zza(DynamiteClearcutLogger logger) {
        return logger;
    }

    public void zza(int type, LogEvent event) {
        Log.i("DynamiteClearcutLogger", "event type " + type + ": " + event);
    }
}
