// Stand-in for the renamed event that an emitting lambda publishes (EmitEvent): the value's hash, the count and the value.
package unnamed;

public class EmitEvent {
    public final int hash;
    public final int count;
    public final Object value;

    public EmitEvent(int hash, int count, Object value) {
        this.hash = hash;
        this.count = count;
        this.value = value;
    }
}
