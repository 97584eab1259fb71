// Stand-in for an element that tells its type (renamed Typed).
package unnamed;

public interface Typed {
    TypeKey getType();
}
