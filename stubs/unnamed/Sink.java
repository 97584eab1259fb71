// Stand-in for a library result callback (ActivityResultCallback).
package unnamed;

public interface Sink {
    void onResult(Object result);
}
