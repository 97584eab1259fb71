// Stand-in for media3's Format as the renamed code names it (TrackFormat): the sample MIME type.
package unnamed;

public class TrackFormat {
    public String sampleMimeType;
}
