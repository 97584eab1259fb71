// Stand-in for media3's Format (renamed).
package unnamed;

public class Timer {
    public int roleFlags;
    public String sampleMimeType;
    public String codecs;
    public int width = -1;
    public int height = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int bitrate = -1;
    public String language;
    public String label;

    public Timer() {
    }

    /**
     * Copies three builder fields; media3's Format copies all of them.
     */
    public Timer(FormatBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.sampleMimeType = builder.mimeType;
    }
}
