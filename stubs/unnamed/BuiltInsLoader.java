// Stand-in for kotlin-reflect's BuiltInsLoader service interface.
package unnamed;

public interface BuiltInsLoader {
}
