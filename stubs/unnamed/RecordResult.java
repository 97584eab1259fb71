// Stand-in for what a timed record's timing resolves to (renamed RecordResult).
package unnamed;

public class RecordResult {
}
