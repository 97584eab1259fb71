// Stand-in for the Cast framework's context service interface as the detail screen names it (named only in log messages).
package unnamed;

public interface CastContextInterface {
}
