// Stand-in for media3's analytics event reporter (renamed EventReporter); also DefaultAnalyticsCollector as ReportTask names it.
package unnamed;

public abstract class EventReporter extends DispatchContext {
    /** The tracker of the queued media periods; current is the playing one. */
    public Tracker tracker;

    public abstract void onSessionAcquired(Integer windowIndex, StreamInfo mediaPeriodId, int state);

    /** A load of the period reported with its data and reason. */
    public void reportLoad(Integer windowIndex, StreamInfo mediaPeriodId, Request request, MediaInfo info, int reason) {
    }

    public Object currentEventTime() {
        throw new UnsupportedOperationException();
    }

    public Object eventTimeFor(StreamInfo mediaPeriodId) {
        throw new UnsupportedOperationException();
    }

    public static class Tracker {
        public Object current;
    }
}
