// Stand-in for kotlinx.coroutines' FlowCollector (renamed ErrorSignal).
package unnamed;

public interface ErrorSignal extends SuspendSignal {
    default Object emit(Object value, Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
