// Stand-in for AndroidX ActivityResultContract.SynchronousResult (renamed SynchronousResult).
package unnamed;

public class SynchronousResult {
    public final Object value;

    public SynchronousResult(Object value) {
        this.value = value;
    }
}
