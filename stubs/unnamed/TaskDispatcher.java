// Stand-in for kotlinx-coroutines' CoroutineDispatcher as LimitedDispatcher calls it.
package unnamed;

public interface TaskDispatcher {
    boolean isDispatchNeeded(Object context);
}
