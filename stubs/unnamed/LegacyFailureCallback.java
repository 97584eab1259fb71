// Stand-in for a Play services client connection callback (renamed LegacyFailureCallback).
package unnamed;

public interface LegacyFailureCallback {
}
