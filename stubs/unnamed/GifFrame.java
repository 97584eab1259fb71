// Stand-in for Ion's GifFrame (renamed GifFrame): one decoded frame and its delay.
package unnamed;

public class GifFrame {
    public Object bitmap;
    public long timeout;
}
