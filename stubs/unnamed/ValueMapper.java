// Stand-in for a two-argument mapping function of the renamed libraries.
package unnamed;

public interface ValueMapper {
    Object transform(Object input, Object value);
}
