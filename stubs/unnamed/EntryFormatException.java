// Stand-in for media3's parser exception for a malformed entry (renamed EntryFormatException).
package unnamed;

public class EntryFormatException extends Exception {
}
