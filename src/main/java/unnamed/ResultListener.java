/*
 * Callback that receives a single TimedSource result.
 */
package unnamed;

public interface ResultListener {
    void onResult(TimedSource result);
}
