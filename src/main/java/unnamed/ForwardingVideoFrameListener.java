/*
 * Fans each frame-about-to-render callback out to two listeners, passing the same timestamp,
 * release time, timer and format to both.
 */
package unnamed;

import android.media.MediaFormat;

public final class ForwardingVideoFrameListener implements FrameMetadataListener {
    public final FrameMetadataHandler handler;
    public final FrameMetadataListener delegate;

    public ForwardingVideoFrameListener(FrameMetadataHandler frameMetadataHandler, FrameMetadataListener frameMetadataListener) {
        this.handler = frameMetadataHandler;
        this.delegate = frameMetadataListener;
    }

    @Override
    public final void onFrameAboutToRender(long timeUs, long releaseTimeNs, Timer timer, MediaFormat mediaFormat) {
        // The delegate runs first, so an exception it throws stops the handler from being called.
        this.delegate.onFrameAboutToRender(timeUs, releaseTimeNs, timer, mediaFormat);
        this.handler.onFrameAboutToRender(timeUs, releaseTimeNs, timer, mediaFormat);
    }
}
