// Stand-in for Glide's GlideSupplier (renamed RegistrySupplier).
package unnamed;

public interface RegistrySupplier {
    Object get();
}
