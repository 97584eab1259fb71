// Stand-in for the library's parse failure (media3's OBU parser, ktor's content decoding).
package unnamed;

public class DecodeException extends Exception {
    public DecodeException() {
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
