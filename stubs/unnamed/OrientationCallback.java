// Stand-in for media3's OrientationListener.Listener (renamed OrientationCallback).
package unnamed;

public interface OrientationCallback {
    void onOrientationChanged(float[] matrix, float roll);
}
