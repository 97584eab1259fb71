// Stand-in for a prioritized task of the renamed executor (renamed TaskItem).
package unnamed;

public class TaskItem {
}
