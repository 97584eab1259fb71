// Stand-in for media3's DiscardingTrackOutput (renamed DiscardingTrackSink).
package unnamed;

public class DiscardingTrackSink implements TrackSink {
}
