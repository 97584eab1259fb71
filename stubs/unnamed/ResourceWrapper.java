// Stand-in for Glide's simple resources (FileResource, BitmapResource) (renamed ResourceWrapper).
package unnamed;

public final class ResourceWrapper implements DecodedResource {
    public final Object value;
    public final int kind;

    public ResourceWrapper(Object value) {
        this(value, 0);
    }

    public ResourceWrapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
