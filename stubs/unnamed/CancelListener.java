// Stand-in for AndroidX CancellationSignal.OnCancelListener (renamed CancelListener).
package unnamed;

public interface CancelListener {
    void onCancel();
}
