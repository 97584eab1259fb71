// Stand-in for a renamed coroutines scheduled state.
package unnamed;

public class ScheduledState extends TimedState {
}
