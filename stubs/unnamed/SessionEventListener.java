// Stand-in for media3's DrmSessionEventListener (renamed SessionEventListener).
package unnamed;

public interface SessionEventListener {
    void onSessionAcquired(int windowIndex, Object mediaPeriodId, int state);
}
