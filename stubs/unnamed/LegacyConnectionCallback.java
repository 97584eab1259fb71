// Stand-in for a Play services client connection callback (renamed LegacyConnectionCallback).
package unnamed;

public interface LegacyConnectionCallback {
}
