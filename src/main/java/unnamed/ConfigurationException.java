/*
 * A final exception type that carries only a message and passes it unchanged to BaseException.
 */
package unnamed;

public final class ConfigurationException extends BaseException {
    public ConfigurationException(String str) {
        super(str);
    }
}
