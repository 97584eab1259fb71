// Stand-in for media3's SubtitleParser.Factory (renamed SubtitleParserFactory).
package unnamed;

public interface SubtitleParserFactory {
}
