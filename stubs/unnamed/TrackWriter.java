// Stand-in for media3's TrackOutput as an extractor writes it (renamed TrackWriter).
package unnamed;

public interface TrackWriter {
}
