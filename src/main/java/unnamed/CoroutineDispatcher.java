/*
 * The base for coroutine dispatchers: subclasses implement dispatch, and this class makes the
 * dispatcher a context element registered under Base64Codec.KEY. Lookups and removals accept
 * either that base key or a polymorphic Key, whose function is applied to this element to decide
 * whether it matches.
 */
package unnamed;

public abstract class CoroutineDispatcher extends AbstractElement implements Element {
    /**
     * A polymorphic key whose base is Base64Codec.KEY. get and minusKey apply its function to this
     * dispatcher.
     */
    public static final Key KEY = new Key(Base64Codec.KEY, new DispatchFunction(9));

    public CoroutineDispatcher() {
        super(Base64Codec.KEY);
    }

    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        // Only instances of UnconfinedMarker report that no dispatch is needed; every other
        // dispatcher returns true.
        return !(this instanceof UnconfinedMarker);
    }

    public CoroutineDispatcher limitedParallelism(int i) {
        // The count is validated before this dispatcher is wrapped in a DispatchedLimitedView
        // capped at i.
        CoroutineResults.checkParallelism(i);
        return new DispatchedLimitedView(this, i);
    }

    public abstract void dispatch(CoroutineContext coroutineContext, Runnable runnable);

    @Override
    public final Element get(CoroutineContextKey coroutineContextKey) {
        coroutineContextKey.getClass();
        if (coroutineContextKey instanceof Key) {
            Key cast = (Key) coroutineContextKey;
            // A polymorphic key matches when it is this element's key itself or when its own base
            // key equals it.
            if (!(cast == this.key || cast.key == this.key)) {
                return null;
            }
            Element tryCast = (Element) cast.function.invoke(this);
            // A function result that is null or not an Element becomes null, so a key whose
            // function rejects this dispatcher finds nothing.
            return tryCast instanceof Element ? tryCast : null;
        } else if (Base64Codec.KEY == coroutineContextKey) {
            return this;
        } else {
            return null;
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey coroutineContextKey) {
        coroutineContextKey.getClass();
        if (coroutineContextKey instanceof Key) {
            Key cast = (Key) coroutineContextKey;
            // The empty context is returned only when the key matches and its function accepts
            // this element; otherwise the context is kept unchanged.
            return ((cast == this.key || cast.key == this.key) && cast.function.invoke(this) != null) ? EmptyCoroutineContext.INSTANCE : this;
        } else if (Base64Codec.KEY == coroutineContextKey) {
            return EmptyCoroutineContext.INSTANCE;
        } else {
            return this;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + Hashing.identityHashCode(this);
    }
}
