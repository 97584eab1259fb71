// Stand-in for an element type of the renamed list (renamed ListItem).
package unnamed;

public class ListItem {
}
