// Stand-in for a renamed library snapshot of an entry: only the members the code names.
package unnamed;

public interface EntrySnapshot extends Snapshot {
}
