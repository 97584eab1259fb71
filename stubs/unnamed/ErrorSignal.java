// Stand-in for kotlinx.coroutines' FlowCollector (renamed ErrorSignal).
package unnamed;

public interface ErrorSignal {
    Object emit(Object value, Continuation continuation);
}
