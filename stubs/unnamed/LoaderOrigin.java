// Stand-in for kotlin-reflect's LookupLocation (renamed LoaderOrigin).
package unnamed;

public interface LoaderOrigin {
}
