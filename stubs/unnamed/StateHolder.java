// Stand-in for a renamed library builder interface (Dagger component factory).
package unnamed;

public interface StateHolder {
    Object build();
}
