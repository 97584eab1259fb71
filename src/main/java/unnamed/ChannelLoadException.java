/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class ChannelLoadException extends Exception {
    public ChannelLoadException(String str) {
        super(str);
    }
}
