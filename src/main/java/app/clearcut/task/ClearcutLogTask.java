/*
 * Wraps one logging call as a Runnable, capturing the logger, event type and event at construction
 * so the call can run later on any executor.
 */
package app.clearcut.task;

import app.vision.event.LogEvent;

import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

public final class ClearcutLogTask implements Runnable
{

	public final int eventType;
	public final LogEvent event;
	public final DynamiteClearcutLogger logger;

	public ClearcutLogTask(DynamiteClearcutLogger logger, int type, LogEvent logEvent)
	{
		this.logger = logger;
		eventType = type;
		event = logEvent;
	}

	@Override
	public final void run()
	{
		// Nothing is sent at construction; the type and event are passed on only when run is
		// called.
		DynamiteClearcutLogger.zza(logger).zza(eventType, event);
	}
}
