// Stand-in for a Play services client connection callback (renamed ConnectionFailureCallback).
package unnamed;

public interface ConnectionFailureCallback {
}
