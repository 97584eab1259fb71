// Stand-in for media3's AudioProcessor.AudioFormat (renamed InputFormat).
package unnamed;

/**
 * Unlike media3's AudioFormat, this stub has no bytesPerFrame field.
 */
public class InputFormat {
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public InputFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + ']';
    }
}
