// Stand-in for kotlinx.coroutines' Flow as SuspendContinuation2 names it (renamed Flow): only the members the code names.
package unnamed;

public interface Flow {
}
