// Stand-in for the owner of a set of URIs (renamed UriOwner).
package unnamed;

public interface UriOwner {
}
