// Stand-in for kotlin-reflect's UnwrappedType (renamed Type).
package unnamed;

public interface Type {
}
