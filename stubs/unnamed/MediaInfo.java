// Stand-in for media3's MediaLoadData (renamed MediaInfo).
package unnamed;

public class MediaInfo {
}
