// Stand-in for kotlinx-serialization's JsonElement (renamed TreeNode).
package unnamed;

public abstract class TreeNode {
}
