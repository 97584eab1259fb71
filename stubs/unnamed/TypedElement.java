// Stand-in for an element that tells its type (renamed TypedElement).
package unnamed;

public interface TypedElement {
    TypeKey getType();
}
