// Stand-in for kotlinx-serialization's JsonObject (renamed KeyedTable): named elements, read as a map.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Unlike kotlinx-serialization's JsonObject, this stub does not override equals, hashCode or
 * toString, so they compare and print by identity rather than by the content map.
 */
public class KeyedTable extends TreeNode implements Map<String, TreeNode> {
    public Map<String, TreeNode> content;

    @Override
    public int size() {
        return content.size();
    }

    @Override
    public boolean isEmpty() {
        return content.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return content.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return content.containsValue(value);
    }

    @Override
    public TreeNode get(Object key) {
        return content.get(key);
    }

    @Override
    public TreeNode put(String key, TreeNode value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TreeNode remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(Map<? extends String, ? extends TreeNode> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<String> keySet() {
        return Collections.unmodifiableSet(content.keySet());
    }

    @Override
    public java.util.Collection<TreeNode> values() {
        return Collections.unmodifiableCollection(content.values());
    }

    @Override
    public Set<Entry<String, TreeNode>> entrySet() {
        return Collections.unmodifiableSet(content.entrySet());
    }
}
