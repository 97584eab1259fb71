// Stand-in for Play services' client connection a call runs on (renamed ConnectionHandle).
package unnamed;

public interface ConnectionHandle {
}
