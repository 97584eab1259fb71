/*
 * A checked exception whose message joins a prefix and the format's toString with one space.
 */
package unnamed;

public final class UnsupportedInputFormatException extends Exception {
    public UnsupportedInputFormatException(String str, InputFormat inputFormat) {
        super(str + " " + inputFormat);
    }

    public UnsupportedInputFormatException(InputFormat inputFormat) {
        // The default prefix gives messages such as "Unhandled input format: " followed by the
        // format.
        this("Unhandled input format:", inputFormat);
    }
}
