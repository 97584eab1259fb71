// Stand-in for Glide's executor thread factory.
package unnamed;

public class ExecutorThreadFactory {
    public boolean preventNetworkOperations;
}
