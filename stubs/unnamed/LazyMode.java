// Stand-in for Kotlin's LazyThreadSafetyMode (renamed LazyMode): only the members the code names.
package unnamed;

public enum LazyMode {
    PUBLICATION
}
