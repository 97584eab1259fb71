// Stand-in for a bound service result (renamed ServiceResult).
package unnamed;

public class ServiceResult {
}
