// Stand-in for RecyclerView's item holder info (renamed ItemInfo).
package unnamed;

public class ItemInfo {
}
