// Stand-in for a Firebase worker thread factory that holds its component (renamed WorkerThreads).
package unnamed;

public class WorkerThreads {
    public Object core;
}
