/*
 * Abstract contract to test a track format and build track descriptors for it.
 */
package unnamed;

public abstract class TrackRendererSupport {
    public abstract TrackDescriptor[] createTracks(TrackFormat format);

    public abstract boolean isFormatSupported(TrackFormat format);
}
