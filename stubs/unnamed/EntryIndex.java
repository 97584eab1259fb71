// Stand-in for an entry index of the renamed library (renamed EntryIndex).
package unnamed;

public class EntryIndex {
}
