// Stand-in for kotlin-reflect's DefaultBuiltIns: the shared built-ins, made on first use.
package unnamed;

public class DefaultBuiltIns implements BuiltIns {
    public static final kotlin.Lazy<DefaultBuiltIns> instance = kotlin.LazyKt.lazy(() -> {
        DefaultBuiltIns builtIns = new DefaultBuiltIns(new NamedStorage("DefaultBuiltIns"));
        builtIns.initialize();
        return builtIns;
    });

    public final NamedStorage storage;
    public boolean initialized;

    public DefaultBuiltIns(NamedStorage storage) {
        this.storage = storage;
    }

    @Override
    public void initialize() {
        initialized = true;
    }

    /** Primitive array types are not modelled here. */
    @Override
    public Object getPrimitiveArrayType(PrimitiveKind kind) {
        // Always throws here, unlike kotlin-reflect, which returns the array type.
        throw new UnsupportedOperationException("No built-in array type for " + kind);
    }
}
