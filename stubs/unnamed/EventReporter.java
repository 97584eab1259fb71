// Stand-in for media3's analytics event reporter (renamed EventReporter).
package unnamed;

public interface EventReporter {
    void onSessionAcquired(Integer windowIndex, StreamInfo mediaPeriodId, int state);

    /** A load of the period reported with its data and reason. */
    default void reportLoad(Integer windowIndex, StreamInfo mediaPeriodId, Request request, MediaInfo info, int reason) {
    }
}
