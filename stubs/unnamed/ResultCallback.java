// Stand-in for Guava's FutureCallback.
package unnamed;

public interface ResultCallback {
    /**
     * Empty default; FutureCallback declares it abstract.
     */
    default void onSuccess(Object result) {
    }

    default void onFailure(Throwable error) {
    }

    default void onResult(Object result) {
    }
}
