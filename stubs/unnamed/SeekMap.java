// Stand-in for media3's SeekMap (renamed SeekMap).
package unnamed;

public interface SeekMap {
}
