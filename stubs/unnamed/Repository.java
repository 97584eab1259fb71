// Stand-in for the renamed kotlinx.coroutines channel that SuspendContinuation2 holds (Repository): only the members the code names.
package unnamed;

public interface Repository {
}
