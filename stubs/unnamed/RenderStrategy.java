// Stand-in for media3's VideoFrameReleaseControl (renamed RenderStrategy): only the members the code names.
package unnamed;

public abstract class RenderStrategy {
    /** The first-frame state; 3 once a frame was rendered. */
    public int state;
    /** The clock that times releases. */
    public Object timeSource;
    /** The realtime of the last rendered frame. */
    public long lastRealtime;

    public abstract void setState(int state);

    /** What to do with a frame: 0 render now, 1 render later, 2 or 3 drop, 4 skip, 5 wait. */
    public abstract int evaluate(long presentationTimeUs, long positionUs, long elapsedRealtimeUs, long outputStreamStartPositionUs,
            boolean isDecodeOnlyFrame, boolean isLastFrame, long adjustedTimeNs, long baseTime, FrameOutput output);
}
