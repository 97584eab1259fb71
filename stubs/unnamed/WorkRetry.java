// Stand-in for a WorkManager result/record type (WorkRetry).
package unnamed;

public class WorkRetry {
}
