// Stand-in for kotlinx-serialization's JsonPrimitive factory (renamed TreeNodes).
package unnamed;

public final class TreeNodes {
    private TreeNodes() {
    }

    public static TreeNode ofString(String value) {
        return new TreeLeaf(value);
    }
}
