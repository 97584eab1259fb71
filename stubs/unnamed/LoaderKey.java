// Stand-in for the key that selects the unsupported kind of LazyBuiltInsLoader (renamed LoaderKey).
package unnamed;

public class LoaderKey {
}
