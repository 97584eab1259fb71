package unnamed;

import java.util.List;

/**
 * Walks a keyed table as a flat sequence of alternating key and value slots, in the order the key
 * list was captured at construction.
 */
public final class KeyIndexCursor extends AbstractKeyCursor {
   public final KeyedTable sourceTable;
   public final List keys;
   public final int keyCount;
   public int cursor;

   public KeyIndexCursor(TreeFormat format, KeyedTable sourceTable) {
      super(format, sourceTable, null, 12);
      this.sourceTable = sourceTable;
      this.keys = ListUtils.toList(sourceTable.content.keySet());
      // every key is visited twice: once as the key, once for its value
      this.keyCount = this.keys.size() * 2;
      // Starts before the first slot, so the first advance returns 0.
      this.cursor = -1;
   }

   @Override
   public final String keyAt(ElementDescriptor descriptor, int index) {
      // Two positions share one key. For example, positions 4 and 5 both map to key 2.
      return (String)this.keys.get(index / 2);
   }

   @Override
   public final TreeNode getTableNode() {
      return this.sourceTable;
   }

   @Override
   public final KeyedTable getTable() {
      return this.sourceTable;
   }

   @Override
   public final TreeNode lookupByName(String name) {
      // even positions yield the key itself, odd positions the value stored under it
      if (this.cursor % 2 == 0) {
         return TreeNodes.ofString(name);
      } else {
         return (TreeNode)MapUtils.getValue(this.sourceTable, name);
      }
   }

   @Override
   public final void onEnter(ElementDescriptor descriptor) {
   }

   @Override
   public final int advance(ElementDescriptor descriptor) {
      // Returns the new position, or -1 once the last slot (keyCount - 1) has been passed. After
      // that the cursor stays put.
      return this.cursor < this.keyCount - 1 ? (this.cursor = this.cursor + 1) : -1;
   }
}
