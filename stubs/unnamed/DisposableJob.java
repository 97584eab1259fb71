// Stand-in for kotlinx.coroutines' DisposableHandle (renamed DisposableJob): only the members the code names.
package unnamed;

public interface DisposableJob {
    void dispose();
}
