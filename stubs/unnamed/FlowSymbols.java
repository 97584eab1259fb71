// Stand-in for kotlinx.coroutines' StateFlow symbols (renamed FlowSymbols).
package unnamed;

public final class FlowSymbols {
    /** The slot is taken and no value is pending. */
    public static final Object NONE = new Object();

    private FlowSymbols() {
    }
}
