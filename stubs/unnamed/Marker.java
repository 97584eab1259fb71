// Stand-in for a marker interface of the renamed library (renamed Marker).
package unnamed;

public interface Marker {
}
