// Stand-in for a snapshot of a timed record (renamed RecordSnapshot).
package unnamed;

public class RecordSnapshot {
}
