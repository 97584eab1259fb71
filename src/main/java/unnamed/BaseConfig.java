/*
 * Base for config references whose parent reference is built with null values and a zero number.
 */
package unnamed;

public abstract class BaseConfig extends PropertyReference {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_OPTIONS;
    public static final int DEFAULT_MODE = 0;

    static {
        DEFAULT_OPTIONS = 0;
    }

    protected BaseConfig() {
        super(null, null, null, 0);
    }
}
