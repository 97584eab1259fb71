// Stand-in for media3's MP4 Atom (renamed BoxNode): a box of a type.
package unnamed;

public abstract class BoxNode {
    public final int type;
    public final int kind;

    public BoxNode(int type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    /** The four characters of a box type. */
    public static String typeName(int type) {
        return "" + (char) ((type >> 24) & 0xff) + (char) ((type >> 16) & 0xff) + (char) ((type >> 8) & 0xff) + (char) (type & 0xff);
    }
}
