// Stand-in for a media3 component told of each frame about to render (renamed FrameMetadataHandler).
package unnamed;

import android.media.MediaFormat;

public class FrameMetadataHandler implements FrameMetadataListener {
    @Override
    public void onFrameAboutToRender(long presentationTimeUs, long releaseTimeNs, Timer format, MediaFormat mediaFormat) {
    }
}
