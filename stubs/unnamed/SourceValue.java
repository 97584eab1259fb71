// Stand-in for the source value a renamed library result adapter converts.
package unnamed;

public interface SourceValue {
}
