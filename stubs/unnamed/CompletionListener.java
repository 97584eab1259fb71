// Stand-in for AndroidAsync's CompletedCallback.
package unnamed;

public interface CompletionListener {
    void onComplete(Exception error);
}
