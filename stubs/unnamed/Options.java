// Stand-in for Glide's BaseRequestOptions (renamed Options): only the members the code names.
package unnamed;

public abstract class Options implements Cloneable {
    /** A locked options object may not be changed. */
    public boolean locked;

    /**
     * Every method in this stub only throws UnsupportedOperationException, while Glide's options
     * apply the change and return an options object.
     */
    public Options autoClone() {
        throw new UnsupportedOperationException();
    }

    public Options applyTo(Options other) {
        throw new UnsupportedOperationException();
    }

    public Options optionsCopy() {
        throw new UnsupportedOperationException();
    }

    public Options copy() {
        throw new UnsupportedOperationException();
    }

    public Options setResourceClass(Class<?> resourceClass) {
        throw new UnsupportedOperationException();
    }

    public Options setDiskCache(DiskCache cache) {
        throw new UnsupportedOperationException();
    }

    public Options setDecodeFormat(DecodeFormat decodeFormat) {
        throw new UnsupportedOperationException();
    }

    public Options setErrorId(int errorId) {
        throw new UnsupportedOperationException();
    }

    /**
     * Glide's lock sets the locked flag and returns the options, but this one throws instead.
     */
    public Options lock() {
        throw new UnsupportedOperationException();
    }

    public Options dontTransform() {
        throw new UnsupportedOperationException();
    }

    public Options centerCrop() {
        throw new UnsupportedOperationException();
    }

    public Options fitCenter() {
        throw new UnsupportedOperationException();
    }

    public Options setOverrideSize(int width, int height) {
        throw new UnsupportedOperationException();
    }

    public Options setPlaceholderId(int placeholderId) {
        throw new UnsupportedOperationException();
    }

    public Options circleCrop() {
        throw new UnsupportedOperationException();
    }

    public Options envelope(Option option, DecodeFormat value) {
        throw new UnsupportedOperationException();
    }

    public Options sourceId(Key key) {
        throw new UnsupportedOperationException();
    }

    public Options centerInside() {
        throw new UnsupportedOperationException();
    }

    public Options optionalEnvelope(Transformation transformation) {
        throw new UnsupportedOperationException();
    }

    public Options transform(Transformation transformation, boolean isRequired) {
        throw new UnsupportedOperationException();
    }
}
