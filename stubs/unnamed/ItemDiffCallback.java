// Stand-in for AndroidX DiffUtil.Callback.getChangePayload.
package unnamed;

public interface ItemDiffCallback {
    Object getChangePayload(int oldItemPosition, int newItemPosition);
}
