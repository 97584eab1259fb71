// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException.
package unnamed;

public class EndOfDataException extends Exception {
}
