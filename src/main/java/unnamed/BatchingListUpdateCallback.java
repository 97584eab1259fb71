/*
 * Coalesces list update notifications before they reach a wrapped callback. pendingOp holds the
 * kind of the one event being built (0 none, 1 insert, 2 remove, 3 change), and pendingPosition,
 * pendingCount and pendingTag hold its range and payload. Each incoming insert, remove or change
 * either extends that pending event or flushes it through dispatchLastEvent and starts a new one.
 * A move always flushes first and is then forwarded at once. The caller must call
 * dispatchLastEvent after the last update, or the final batch never reaches the delegate.
 */
package unnamed;

/**
 * A {@link ListUpdateCallback} that merges consecutive compatible events of the same kind
 * and passes them to the delegate as one call once dispatchLastEvent() runs.
 */
public final class BatchingListUpdateCallback implements ListUpdateCallback {
    public int pendingOp;
    public int pendingPosition;
    public int pendingCount;
    public Object pendingTag;
    public final ListUpdateCallback delegate;

    public BatchingListUpdateCallback(ListUpdateCallback callback) {
        pendingOp = 0;
        // -1 in position and count marks that no event is recorded yet; these values are never
        // read while pendingOp is 0.
        pendingPosition = -1;
        pendingCount = -1;
        pendingTag = null;
        delegate = callback;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        // Flushing first makes the delegate see the pending batch before the move, so the
        // positions in both calls stay valid in that order.
        dispatchLastEvent();
        delegate.onMoved(fromPosition, toPosition);
    }

    public final void dispatchLastEvent() {
        if (pendingOp == 0) return;

        switch (pendingOp) {
          case 1 -> delegate.onInserted(pendingPosition, pendingCount);
          case 2 -> delegate.onRemoved(pendingPosition, pendingCount);
          case 3 -> delegate.onChanged(pendingPosition, pendingCount, pendingTag);
        }

        // Clearing the tag drops the reference to the payload; position and count are left as they
        // are because pendingOp 0 makes them ignored.
        pendingTag = null;
        pendingOp = 0;
    }

    @Override
    public final void onInserted(int position, int count) {
        if (pendingOp == 1) {
            // An insert merges when it starts inside the pending range or right after it; e.g. a
            // pending insert at 5 of 3 items covers 5..7, and an insert of 2 at 8 makes it
            // position 5 with count 5.
            if (position >= pendingPosition
            && position <= pendingPosition + pendingCount) {
                pendingCount += count;
                // Because the check above requires position >= pendingPosition, the min always
                // keeps pendingPosition.
                pendingPosition = Math.min(position, pendingPosition);
                return;
            }
        }

        dispatchLastEvent();
        pendingPosition = position;
        pendingCount = count;
        pendingOp = 1;
    }

    @Override
    public final void onRemoved(int position, int count) {
        // A remove merges when the pending remove's start lies inside or at the end of the new
        // range; e.g. a pending remove at 5 of 2, then a remove at 3 of 2 covering 3..5, gives
        // position 3 and count 4.
        if (pendingOp == 2
        && pendingPosition >= position
        && pendingPosition <= position + count) {
            pendingCount += count;
            pendingPosition = position;
            return;
        }

    dispatchLastEvent();
    pendingPosition = position;
    pendingCount = count;
    pendingOp = 2;
    }

    @Override
    public final void onChanged(int position, int itemCount, Object payload) {
        // A change merges only when its range overlaps or touches the pending one and the payload
        // is the same object by reference, so equal but distinct payloads start a new event.
        if (pendingOp == 3
        && position <= pendingPosition + pendingCount
        && position + itemCount >= pendingPosition
        && pendingTag == payload) {
            int previousEnd = pendingPosition + pendingCount;
            // The merged range spans both ranges; e.g. pending 2 with count 3 ends at 5, and a
            // change at 4 with count 4 ends at 8, giving position 2 and count 6.
            pendingPosition = Math.min(position, pendingPosition);
            pendingCount = Math.max(previousEnd, position + itemCount
            ) - pendingPosition;
            return;
        }

        dispatchLastEvent();
        pendingPosition = position;
        pendingCount = itemCount;
        pendingTag = payload;
        pendingOp = 3;
    }
}
