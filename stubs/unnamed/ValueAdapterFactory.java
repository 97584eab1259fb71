// Stand-in for Gson's TypeAdapterFactory under a second renamed name.
package unnamed;

public interface ValueAdapterFactory {
    ValueAdapter create(AdapterRegistry registry, TypeDescriptor type);
}
