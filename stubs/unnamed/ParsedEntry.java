// Stand-in for a parsed container entry of media3 (renamed ParsedEntry): its kind.
package unnamed;

public class ParsedEntry {
    public int kind;
}
