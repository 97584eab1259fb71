// Stand-in for Ion's GifDecoder state (renamed ImageHandle): status, size and the current frame.
package unnamed;

public class ImageHandle {
    public int status;
    public int width;
    public int height;
    public GifFrame current;
    public GifFrame billing;

    public void restart() {
        status = 0;
        current = null;
    }
}
