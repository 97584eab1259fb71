// Stand-in for the media3 type of the player's video size (VideoSize) as the detail screen's player callbacks name it; the callbacks never receive one.
package unnamed;

public final class VideoDimensions {
}
