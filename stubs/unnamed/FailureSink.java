// Stand-in for Play tasks' TaskCompletionSource failure side.
package unnamed;

public interface FailureSink {
    void setException(Exception error);
}
