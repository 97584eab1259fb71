// Stand-in for the error/completion callbacks of the renamed libraries (AndroidAsync CompletedCallback, Play tasks OnFailureListener).
package unnamed;

public interface ErrorListener {
    default void onError(Exception error) {
    }

    default void onFailure(Exception error) {
    }
}
