/*
 * Holds optional connect, read and write timeouts in milliseconds, where null means unset, and
 * compares and hashes instances by these three values. The static initializer resolves the class's
 * Kotlin type information and checks a fixed configuration name; validateTimeout is the range
 * check for a single timeout value.
 */
package unnamed;

public final class TimeoutConfig {
    public Long connectTimeoutMs;
    public Long readTimeoutMs;
    public Long writeTimeoutMs;

    static {
        TypeReflection.factory.getKotlinClass(TimeoutConfig.class);
        // A failure to resolve the type here is swallowed, so class loading continues.
        try {
            TypeReflection.typeOf(TimeoutConfig.class);
        } catch (Throwable e) {}
        if (StringChecks.isBlank("TimeoutConfiguration")) {
            Assert.failArgument("Name can't be blank");
        }
    }

    public TimeoutConfig() {
        // The constructor leaves all three timeouts null, meaning unset.
        this.connectTimeoutMs = 0L;
        this.readTimeoutMs = 0L;
        this.writeTimeoutMs = 0L;
        this.connectTimeoutMs = null;
        this.readTimeoutMs = null;
        this.writeTimeoutMs = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && TimeoutConfig.class == other.getClass()) {
            TimeoutConfig config = (TimeoutConfig) other;
            if (!Equality.areEqual(this.connectTimeoutMs, config.connectTimeoutMs)) {
                return false;
            } else if (!Equality.areEqual(this.readTimeoutMs, config.readTimeoutMs)) {
                return false;
            } else {
                return Equality.areEqual(this.writeTimeoutMs, config.writeTimeoutMs);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Long value = this.connectTimeoutMs;
        int connectHash = 0;
        if (value != null) {
            // Folds the 64-bit value into 32 bits by XOR of its halves, as Long.hashCode does;
            // 1000L hashes to 1000, and null contributes 0.
            connectHash = (int) (value ^ value >>> 32);
        }

        value = this.readTimeoutMs;
        int readHash = 0;
        if (value != null) {
            readHash = (int) (value ^ value >>> 32);
        }

        value = this.writeTimeoutMs;
        int writeHash = 0;
        if (value != null) {
            writeHash = (int) (value >>> 32 ^ value);
        }

        // Combines with the factor 31. Example: connect 1000, read null, write 2000 gives (1000 *
        // 31 + 0) * 31 + 2000 = 963000.
        return (connectHash * 31 + readHash) * 31 + writeHash;
    }

    public static void validateTimeout(Long timeoutMs) {
        // Null passes as unset, while zero or a negative value fails: 0L is rejected and 1L is
        // accepted.
        if (timeoutMs != null && timeoutMs <= 0L) {
            Assert.failArgument("Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS");
        }
    }
}
