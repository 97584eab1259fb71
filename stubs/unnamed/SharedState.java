// Stand-in for kotlinx.coroutines' AbstractSharedFlow (renamed SharedState).
package unnamed;

public class SharedState {
}
