// Stand-in for the shared empty marker of a library value wrapper (renamed ValueWrapperSupport).
package unnamed;

public final class ValueWrapperSupport {
}
