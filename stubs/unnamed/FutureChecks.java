// Stand-in for Ion's future reuse check (renamed FutureChecks).
package unnamed;

public final class FutureChecks {
    private FutureChecks() {
    }

    /** A listener can be reused once it is done or was never used. */
    public static boolean isReusable(StateListener2 listener) {
        return listener != null && listener != StateListener2.NULL_URI && (listener.completed || listener.cancelled);
    }
}
