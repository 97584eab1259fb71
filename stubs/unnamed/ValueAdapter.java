// Stand-in for a renamed linked value node (renamed ValueAdapter).
package unnamed;

public abstract class ValueAdapter {
}
