// Stand-in for media3's Loader.Loadable (renamed).
package unnamed;

public class LoadableData {
}
