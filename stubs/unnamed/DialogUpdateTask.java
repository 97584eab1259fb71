// Stand-in for MediaRouter's controller-dialog update task.
package unnamed;

public class DialogUpdateTask {
    public androidx.mediarouter.app.d dialog;
}
