// Stand-in for media3's decoder built from a parsed entry (renamed EntryDecoder).
package unnamed;

public class EntryDecoder {
    public final ParsedEntry entry;

    public EntryDecoder(ParsedEntry entry) throws EntryFormatException {
        this.entry = entry;
    }
}
