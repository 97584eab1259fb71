// Stand-in for the mapped value a renamed library result adapter hands to its delegate.
package unnamed;

public interface MappedValue {
}
