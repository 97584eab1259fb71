package unnamed;

/**
 * Callback of a favourite upsert; {@link SuccessContinuation} runs it on the main thread when the
 * push succeeded.
 */
public interface RetryPolicy extends ActionHandler {
}
