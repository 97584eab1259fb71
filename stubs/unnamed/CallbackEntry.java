// Stand-in for AndroidX ActivityResultRegistry.CallbackAndContract (renamed CallbackEntry).
package unnamed;

public class CallbackEntry {
    public ResultCallback callback;
}
