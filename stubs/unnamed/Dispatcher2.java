// Stand-in for a library dispatcher that prepares and runs tasks (renamed Dispatcher2).
package unnamed;

public interface Dispatcher2 {
    void prepare(Request2 task);

    void dispatch(Request2 task, long timeMillis, boolean force);
}
