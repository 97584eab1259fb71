// Stand-in for a WorkManager result/record type (WorkSpecRecord).
package unnamed;

public class WorkSpecRecord {
}
