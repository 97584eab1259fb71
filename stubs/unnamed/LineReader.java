// Stand-in for AndroidAsync's LineEmitter (renamed LineReader).
package unnamed;

public class LineReader {
    public final int kind;
    public Object lineCallback;

    public LineReader(int kind) {
        this.kind = kind;
    }
}
