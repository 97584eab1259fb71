// Stand-in for AndroidAsync's future result (renamed TaskResult).
package unnamed;

public class TaskResult {
    public int status;
    public Object value;
}
