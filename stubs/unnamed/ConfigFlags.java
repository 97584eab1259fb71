// Stand-in for a library's flag table with the retry delays (renamed ConfigFlags).
package unnamed;

public final class ConfigFlags {
    public static final ConfigFlag RETRY_BASE_DELAY = new ConfigFlag(1000L);
    public static final ConfigFlag RETRY_MAX_DELAY = new ConfigFlag(3600000L);

    private ConfigFlags() {
    }
}
