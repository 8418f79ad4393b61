package app.vision.event;

/**
 * A telemetry event handed to the clearcut logger by ClearcutLogTask.
 */
public class LogEvent {
}
