// Stand-in for Gson's TypeAdapterFactory (renamed AdapterFactory).
package unnamed;

public interface AdapterFactory {
    /** Null: this factory doesn't serve the type. */
    default ValueAdapter create(JsonMapper mapper, TypeDescriptor type) {
        return null;
    }

    /** The same lookup, as the factories that name Gson JsonContext see it; null: not served. */
    default Adapter create(JsonContext context, TypeKey type) {
        return null;
    }
}
