// Stand-in for media3's ProgressiveMediaSource placeholder timeline (renamed PlaceholderTimelineWrapper): only the members the code names.
package unnamed;

public class PlaceholderTimelineWrapper extends Timeline {
    /**
     * The timeline is dropped here; media3's wrapper forwards to it.
     */
    public PlaceholderTimelineWrapper(Timeline timeline) {
    }
}
