// Stand-in for AndroidX BatchingListUpdateCallback.
package unnamed;

/**
 * Forwards each event at once; AndroidX merges adjacent ones until dispatchLastEvent.
 */
public class BatchingUpdateCallback implements ListUpdateCallback {
    public final ListUpdateCallback wrapped;

    public BatchingUpdateCallback(ListUpdateCallback wrapped) {
        this.wrapped = wrapped;
    }

    public void dispatchLastEvent() {
    }

    @Override
    public void onInserted(int position, int count) {
        wrapped.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        wrapped.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        wrapped.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        wrapped.onChanged(position, count, payload);
    }
}
