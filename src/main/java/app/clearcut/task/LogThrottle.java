/*
 * Groups a lock, a last-run time it guards and a 30000 interval.
 */
package app.clearcut.task;

import javax.annotation.concurrent.GuardedBy;

public final class LogThrottle
{

	public final Object lock = new Object();
	/**
	 * Starts at Long.MIN_VALUE before any time is stored.
	 */
	@GuardedBy("lock")
	public long lastRunTime = Long.MIN_VALUE;
	public final long interval = Math.round(30000.0);
}
