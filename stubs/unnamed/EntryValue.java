// Stand-in for Play services' renamed response field description: only the members the code names.
package unnamed;

public class EntryValue {
}
