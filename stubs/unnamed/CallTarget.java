// Stand-in for the target of a suspended library call (renamed CallTarget).
package unnamed;

public class CallTarget {
}
