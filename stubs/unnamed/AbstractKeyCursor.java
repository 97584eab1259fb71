// Stand-in for kotlinx-serialization's AbstractJsonTreeDecoder (renamed AbstractKeyCursor).
package unnamed;

public abstract class AbstractKeyCursor {
    public final TreeFormat format;
    public final TreeNode value;
    public final String polymorphicDiscriminator;
    public final int flags;

    public AbstractKeyCursor(TreeFormat format, TreeNode value, String polymorphicDiscriminator, int flags) {
        this.format = format;
        this.value = value;
        this.polymorphicDiscriminator = polymorphicDiscriminator;
        this.flags = flags;
    }

    public abstract String keyAt(ElementDescriptor descriptor, int index);

    public abstract TreeNode getTableNode();

    public abstract KeyedTable getTable();

    public abstract TreeNode lookupByName(String name);

    public abstract void onEnter(ElementDescriptor descriptor);

    public abstract int advance(ElementDescriptor descriptor);
}
