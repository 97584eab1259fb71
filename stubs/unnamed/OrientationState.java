// Stand-in for media3's orientation listener state (renamed OrientationState).
package unnamed;

public class OrientationState {
    public final int kind;

    public OrientationState(int kind, boolean flag) {
        this.kind = kind;
    }
}
