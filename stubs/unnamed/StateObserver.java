// Stand-in for a library observer that keeps the previous and current values.
package unnamed;

public class StateObserver {
    public Object previous;
    public Object value;

    public void onChanged(Object previous, Object value) {
    }
}
