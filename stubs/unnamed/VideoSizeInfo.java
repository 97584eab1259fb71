// Stand-in for the media3 type of the player's media metadata (MediaMetadata) as the detail screen's player callbacks name it; the callbacks never receive one.
package unnamed;

public final class VideoSizeInfo {
}
