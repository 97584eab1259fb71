// Stand-in for media3's SampleQueue as ProgressiveMediaSource names it: only the members the code names.
package unnamed;

public class SampleQueue {
    public DrmSession currentDrmSession;
    public DrmSessionEventDispatcher drmEventDispatcher;
    public Object downstreamFormat;

    /**
     * Throws here, while media3's SampleQueue drops every sample it holds.
     */
    public void discardToEnd() {
        throw new UnsupportedOperationException();
    }
}
