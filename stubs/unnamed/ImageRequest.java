// Stand-in for Ion's bitmap request (renamed ImageRequest): the store that loads it.
package unnamed;

public class ImageRequest {
    public ImageStore store;
}
