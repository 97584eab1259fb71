// Stand-in for a renamed RecyclerView view holder.
package unnamed;

public class ItemHolder {
}
