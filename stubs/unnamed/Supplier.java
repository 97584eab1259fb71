// Stand-in for Kotlin's Function0 (renamed Supplier).
package unnamed;

public interface Supplier {
    Object invoke();
}
