// Stand-in for a renamed library cache.
package unnamed;

public class Cache {
}
