// Stand-in for a state value a flow emits (renamed FlowState).
package unnamed;

public class FlowState {
}
