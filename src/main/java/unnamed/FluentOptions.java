/*
 * Narrows the fluent option calls of BaseOptions to this type so chains keep the concrete class.
 * Most overrides forward to the superclass method of the same name and cast the result to
 * FluentOptions. The exceptions are lock, which sets the locked flag itself; setDecodeFormat,
 * which routes through envelope with DecodeFormat.DECODE_FORMAT; and apply, optionalEnvelope and
 * clone, which forward to applyTo, transform and copy.
 */
package unnamed;

/**
 * Options whose chained calls return this type.
 */
public final class FluentOptions extends BaseOptions {

    /** See {@link Options#autoClone()}. */
    @Override
    public final Options autoClone() {
        // The cast throws ClassCastException if the superclass ever returns an object of another
        // Options subtype; the same holds for every cast in this class.
        return (FluentOptions) super.autoClone();
    }

    public final FluentOptions apply(BaseOptions options) {
        // Does the same as applyTo but is typed to return FluentOptions and takes a BaseOptions
        // argument.
        return (FluentOptions) super.applyTo(options);
    }

    @Override
    public final Options applyTo(Options other) {
        return (FluentOptions) super.applyTo(other);
    }

    /** See {@link Options#optionsCopy()}. */
    @Override
    public final Options optionsCopy() {
        return (FluentOptions) super.optionsCopy();
    }

    @Override
    public final Object clone() {
        // Cloning goes through copy rather than Object.clone, so it gets whatever duplication copy
        // performs.
        return (FluentOptions) super.copy();
    }

    @Override
    public final Options copy() {
        return (FluentOptions) super.copy();
    }

    @Override
    public final Options setResourceClass(Class<?> resourceClass) {
        return (FluentOptions) super.setResourceClass(resourceClass);
    }

    /** See {@link Options#setDiskCache}. */
    @Override
    public final Options setDiskCache(DiskCache cache) {
        return (FluentOptions) super.setDiskCache(cache);
    }

    @Override
    public final Options setDecodeFormat(DecodeFormat decodeFormat) {
        // Stores the decode format as the DecodeFormat.DECODE_FORMAT option through this class's
        // envelope, which forwards to the superclass.
        return (FluentOptions) envelope(DecodeFormat.DECODE_FORMAT, decodeFormat);
    }

    @Override
    public final Options setErrorId(int errorId) {
        return (FluentOptions) super.setErrorId(errorId);
    }

    /** See {@link Options#lock}. */
    @Override
    public final Options lock() {
        // Sets the flag directly without calling super.lock and returns this same instance.
        locked = true;
        return this;
    }

    /** See {@link Options#dontTransform}. */
    @Override
    public final Options dontTransform() {
        return (FluentOptions) super.dontTransform();
    }

    @Override
    public final Options centerCrop() {
        return (FluentOptions) super.centerCrop();
    }

    @Override
    public final Options fitCenter() {
        return (FluentOptions) super.fitCenter();
    }

    @Override
    public final Options setOverrideSize(int width, int height) {
        return (FluentOptions) super.setOverrideSize(width, height);
    }

    @Override
    public final Options setPlaceholderId(int placeholderId) {
        return (FluentOptions) super.setPlaceholderId(placeholderId);
    }

    @Override
    public final Options circleCrop() {
        return (FluentOptions) super.circleCrop();
    }

    @Override
    public final Options envelope(Option option, DecodeFormat value) {
        return (FluentOptions) super.envelope(option, value);
    }

    @Override
    public final Options sourceId(Key key) {
        return (FluentOptions) super.sourceId(key);
    }

    @Override
    public final Options centerInside() {
        return (FluentOptions) super.centerInside();
    }

    @Override
    public final Options optionalEnvelope(Transformation transformation) {
        // Unlike the other overrides, this calls a method with a different name, transform, and
        // passes true as its second argument.
        return (FluentOptions)
            super.transform(transformation, true);
    }
}
