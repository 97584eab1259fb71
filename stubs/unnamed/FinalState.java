// Stand-in for a renamed coroutines final state.
package unnamed;

public class FinalState extends TimedState {
}
