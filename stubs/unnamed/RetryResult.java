// Stand-in for a WorkManager result/record type (RetryResult).
package unnamed;

public class RetryResult {
}
