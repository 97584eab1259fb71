// Stand-in for media3's MediaPeriodId (renamed StreamInfo).
package unnamed;

public class StreamInfo {
}
