// Stand-in for a library item with a layer (renamed LayeredItem).
package unnamed;

public class LayeredItem {
    public int layer;
}
