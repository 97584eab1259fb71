// Stand-in for media3's AudioProcessor.AudioFormat (renamed StreamFormat): only the members the code names.
package unnamed;

public class StreamFormat extends InputFormat {
    /** The format of a processor that is not active. */
    public static final StreamFormat NOT_SET = new StreamFormat(-1, -1, -1);

    public final int bytesPerFrame;

    public StreamFormat(int sampleRate, int channelCount, int encoding) {
        super(sampleRate, channelCount, encoding);
        // Always -1, unlike media3, which derives it for PCM encodings.
        this.bytesPerFrame = -1;
    }
}
