// Stand-in for AndroidX ActivityResultContract.SynchronousResult (renamed SynchronousResult).
package unnamed;

public class SynchronousResult {
    public Object value;
}
