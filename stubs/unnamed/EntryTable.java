// Stand-in for a table of entries by slot (renamed EntryTable).
package unnamed;

public class EntryTable {
    public Timer[] entries = new Timer[0];
}
