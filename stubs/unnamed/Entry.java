// Stand-in for a renamed library entry that an EntryHolder holds: only the members the code names.
package unnamed;

public class Entry {
}
