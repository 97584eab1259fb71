// Stand-in for a renamed coroutines active state.
package unnamed;

public class ActiveState extends TimedState {
}
