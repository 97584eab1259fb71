// Stand-in for a Play services client connection callback (renamed ConnectionCallback).
package unnamed;

public interface ConnectionCallback {
}
