// Stand-in for media3's video frame clock updater (renamed ClockSource): only the members the code names.
package unnamed;

public interface ClockSource {
    void update(long presentationTimeUs, long releaseTimeNs);
}
