// Stand-in for media3's DrmSessionEventListener.EventDispatcher (renamed EventDispatcher).
package unnamed;

public class EventDispatcher {
    public int windowIndex;
    public Object mediaPeriodId;
}
