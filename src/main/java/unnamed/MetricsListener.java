/*
 * Callback for tagged timing spans and for tagged, typed events that carry a payload.
 */
package unnamed;

public abstract interface MetricsListener {
	public void recordTiming(String tag, long startTime, long endTime, long elapsed);

	public void recordEvent(String tag, long time, int type, Object payload, long startTime, long endTime);
}
