// Stand-in for a renamed library base implementation (renamed BaseImpl).
package unnamed;

public abstract class BaseImpl {
}
