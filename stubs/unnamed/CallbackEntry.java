// Stand-in for AndroidX ActivityResultRegistry.CallbackAndContract (renamed CallbackEntry).
package unnamed;

public class CallbackEntry {
    public final ResultCallback callback;

    public CallbackEntry(ResultCallback callback) {
        this.callback = callback;
    }
}
