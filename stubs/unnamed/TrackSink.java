// Stand-in for media3's TrackOutput (renamed TrackSink).
package unnamed;

public interface TrackSink {
}
