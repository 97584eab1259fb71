// Stand-in for a library one-argument function.
package unnamed;

public interface Mapper {
    Object apply(Object value);
}
