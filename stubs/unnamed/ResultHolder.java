// Stand-in for the Cast framework's session transfer callback as the detail screen names it; never called.
package unnamed;

public class ResultHolder extends SessionCallback {
}
