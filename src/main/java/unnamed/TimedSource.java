/*
 * Contract for a playable source that exposes position, length, playing state, seeking and load
 * request offers.
 */
package unnamed;

public interface TimedSource {
    long getPosition();

    boolean offer(final LoadingRequest p0);

    long getLength();

    boolean isPlaying();

    void seekTo(final long p0);
}
