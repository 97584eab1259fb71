// Stand-in for a renamed Kotlin companion object (R8-merged; kind picks which).
package unnamed;

public class CompanionHolder {
    public final int kind;

    public CompanionHolder(int kind) {
        this.kind = kind;
    }
}
