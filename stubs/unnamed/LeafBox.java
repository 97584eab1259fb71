// Stand-in for media3's MP4 LeafAtom (renamed LeafBox).
package unnamed;

public class LeafBox extends BoxNode {
    public LeafBox(int type) {
        super(type, 1);
    }
}
