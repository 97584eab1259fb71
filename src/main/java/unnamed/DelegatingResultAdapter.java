/*
 * Converts a source value by mapping it through the shared Base64Codec instance, passing the
 * result to the delegate handler and returning the handler's value cast to ResultNode.
 */
package unnamed;

public final class DelegatingResultAdapter extends ResultAdapter {
    public final ValueHandler delegate;

    public DelegatingResultAdapter(ValueHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ResultValue convert(AdapterContext context, SourceValue source) {
        // These getClass() calls and the one on result throw NullPointerException for a null
        // context, source or handler result.
        context.getClass();
        source.getClass();
        MappedValue mapped = (MappedValue) Base64Codec.shared.map(source);
        MappedValue result = this.delegate.handle(mapped).value;
        result.getClass();
        return (ResultNode) result;
    }
}
