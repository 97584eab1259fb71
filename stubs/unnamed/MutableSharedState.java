// Stand-in for kotlinx.coroutines' StateFlowImpl (renamed MutableSharedState).
package unnamed;

public class MutableSharedState extends SharedState {
}
