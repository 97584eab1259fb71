// Stand-in for Guava's Supplier (renamed ObjectSupplier).
package unnamed;

public interface ObjectSupplier {
    Object get();
}
