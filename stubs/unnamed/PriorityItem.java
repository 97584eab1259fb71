// Stand-in for a library item with a priority (renamed PriorityItem).
package unnamed;

public class PriorityItem {
    public int priority;
}
