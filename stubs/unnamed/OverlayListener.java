// Stand-in for a ViewOverlay animation listener (renamed OverlayListener).
package unnamed;

public interface OverlayListener {
}
