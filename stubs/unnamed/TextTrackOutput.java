// Stand-in for media3's SubtitleTranscodingTrackOutput (renamed TextTrackOutput).
package unnamed;

/**
 * Transcodes no subtitles, unlike media3's class.
 */
public class TextTrackOutput implements TrackWriter {
    public final TrackWriter delegate;
    public final SubtitleParserFactory parserFactory;
    public boolean tracksEnded;

    public TextTrackOutput(TrackWriter delegate, SubtitleParserFactory parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }
}
