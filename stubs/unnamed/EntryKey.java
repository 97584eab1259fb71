// Stand-in for a renamed library key of an entry: only the members the code names.
package unnamed;

public class EntryKey {
}
