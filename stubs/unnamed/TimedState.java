// Stand-in for a renamed coroutines timed state.
package unnamed;

public class TimedState {
    public long time;
}
