// Stand-in for the renamed owner token of a kotlinx.coroutines Mutex lock (LockToken): only the members the code names.
package unnamed;

public interface LockToken {
}
