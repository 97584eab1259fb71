// Stand-in for the media3 type of the media item of a transition (MediaItem) as the detail screen's player callbacks name it; the callbacks never receive one.
package unnamed;

public final class ErrorInfo {
}
