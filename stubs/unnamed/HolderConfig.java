// Stand-in for a library configuration of ObjectHolder.
package unnamed;

public class HolderConfig {
    public HolderConfig(int a, int b, int c, boolean d, boolean e) {
    }
}
