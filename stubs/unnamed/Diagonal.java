// Stand-in for AndroidX DiffUtil.Diagonal.
package unnamed;

public class Diagonal {
    public int x;
    public int y;
    public int size;
}
