// Stand-in for a library item with a name (renamed NamedItem).
package unnamed;

public interface NamedItem {
    String getName();
}
