// Stand-in for a WorkManager result/record type (WorkFailure).
package unnamed;

public class WorkFailure {
}
