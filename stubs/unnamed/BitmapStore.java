// Stand-in for Glide's BitmapPool (renamed BitmapStore).
package unnamed;

public interface BitmapStore {
}
