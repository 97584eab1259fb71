// Stand-in for a pending Ion load task keyed by its request key.
package unnamed;

public class Task2 {
    public Object key;
    public LoadParams params;
    public int priority;
    public static int counter;
    public int id;
    public ImageStore store;
    public Object request;

    public Task2() {
    }

    public Task2(ImageStore store, String key, boolean flag) {
        this.store = store;
        this.key = key;
    }
}
