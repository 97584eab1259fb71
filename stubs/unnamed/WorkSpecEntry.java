// Stand-in for WorkManager's WorkSpec.
package unnamed;

public class WorkSpecEntry {
    public String id;
}
