// Stand-in for Gson's TypeAdapterFactory (renamed AdapterFactory).
package unnamed;

public interface AdapterFactory {
    ValueAdapter create(JsonMapper mapper, TypeDescriptor type);
}
