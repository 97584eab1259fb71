// Stand-in for Guava AbstractFuture's GENERATE_CANCELLATION_CAUSES flag (renamed FutureFlags).
package unnamed;

public final class FutureFlags {
    public static final boolean generateCauses = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private FutureFlags() {
    }
}
