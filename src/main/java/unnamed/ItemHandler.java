package unnamed;

/**
 * Callback of a hidden-channel upsert; {@link SuccessContinuation} runs it on the main thread when
 * the push succeeded.
 */
public interface ItemHandler extends HiddenSyncHandler {
}
