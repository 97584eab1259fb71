// Stand-in for Glide's DataRewinder as the stream rewinder implements it (renamed).
package unnamed;

public interface Renderer {
    Object resetAndGet();

    void cleanup();
}
