// Stand-in for an entry stored in ObjectHolder's per-key lists.
package unnamed;

public class ListEntry {

}
