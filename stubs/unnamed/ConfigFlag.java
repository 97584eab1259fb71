// Stand-in for a library's config flag with its default (renamed ConfigFlag).
package unnamed;

public final class ConfigFlag {
    public final Object defaultValue;

    public ConfigFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The value; the stand-in has no overrides, so the default. */
    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
