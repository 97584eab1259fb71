/*
 * Adds nothing to ItemHolderBase; it only provides a final, concrete holder type.
 */
package unnamed;

public final class SimpleItemViewHolder extends ItemHolderBase {
}
