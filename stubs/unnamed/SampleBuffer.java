// Stand-in for media3's SampleQueue (renamed SampleBuffer).
package unnamed;

public class SampleBuffer implements TrackSink {
    public long timestampOffset;
    public boolean offsetPending;
}
