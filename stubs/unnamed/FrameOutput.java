// Stand-in for media3's VideoFrameReleaseControl.FrameReleaseInfo (renamed FrameOutput): only the members the code names.
package unnamed;

public class FrameOutput {
    public long timestamp;
    public long nanoTime;
}
