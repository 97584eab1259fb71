// Stand-in for a library provider (javax.inject.Provider).
package unnamed;

public interface Provider {
    Object get();
}
