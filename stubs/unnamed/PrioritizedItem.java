// Stand-in for a library item with a priority (renamed PrioritizedItem).
package unnamed;

public interface PrioritizedItem {
    int getPriority();
}
