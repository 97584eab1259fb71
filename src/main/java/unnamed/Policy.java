package unnamed;

/**
 * Callback of a favourite or hidden-channel push; {@link SuccessContinuation} runs it on the main
 * thread when the push succeeded.
 */
public interface Policy extends Runnable {
}
