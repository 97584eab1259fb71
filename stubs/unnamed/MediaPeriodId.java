// Stand-in for media3's MediaSource.MediaPeriodId: only the members the code names.
package unnamed;

public class MediaPeriodId {
}
