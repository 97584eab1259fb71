// Stand-in for protobuf's GeneratedMessageInfoFactory.
package unnamed;

public class SimpleInfoSource implements MessageInfoSource {
    public static final SimpleInfoSource DEFAULT = new SimpleInfoSource(0);
    public final int kind;

    public SimpleInfoSource(int kind) {
        this.kind = kind;
    }
}
