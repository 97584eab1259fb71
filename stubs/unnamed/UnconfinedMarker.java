// Stand-in for the renamed mark of kotlinx.coroutines' Unconfined dispatcher (UnconfinedMarker).
package unnamed;

public interface UnconfinedMarker {
}
