// Stand-in for kotlinx.coroutines' cancellation handler (renamed CancelHandler): only the members the code names.
package unnamed;

public interface CancelHandler {
    void invoke(Throwable cause);
}
