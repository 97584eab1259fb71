// Stand-in for media3's ExtractorOutput (renamed ExtractorSink).
package unnamed;

public interface ExtractorSink {
    TrackWriter track(int id, int type);

    void endTracks();

    void seekMap(SeekIndex seekIndex);
}
