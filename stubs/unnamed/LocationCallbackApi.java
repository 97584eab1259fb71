// Stand-in for a Play services location service interface (renamed LocationCallbackApi).
package unnamed;

public interface LocationCallbackApi {
}
