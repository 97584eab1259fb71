// Stand-in for the owner of a retry schedule that gives its clock (renamed RetrySource).
package unnamed;

public interface RetrySource {
    Object getClock();
}
