// Stand-in for Ion's task posting on its shared instance.
package unnamed;

public class ImageStoreTasks {
    public static void run(ImageStore store, Runnable task) {
        task.run();
    }
}
