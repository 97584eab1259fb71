// Stand-in for the LiveData fields that DispatchRunnable3 case 20 reaches.
package unnamed;

public class LiveValue {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    public Object value;

    public void setValue(Object value) {
        // Only stores the value; LiveData also checks the main thread and notifies observers.
        this.value = value;
    }
}
