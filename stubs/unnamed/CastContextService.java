// Stand-in for the Cast framework's context service interface (named only in log messages).
package unnamed;

public interface CastContextService {
}
