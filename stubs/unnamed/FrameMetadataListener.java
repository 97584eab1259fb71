// Stand-in for media3's VideoFrameMetadataListener (renamed FrameMetadataListener).
package unnamed;

import android.media.MediaFormat;

public interface FrameMetadataListener {
    void onFrameAboutToRender(long presentationTimeUs, long releaseTimeNs, Timer format, MediaFormat mediaFormat);
}
