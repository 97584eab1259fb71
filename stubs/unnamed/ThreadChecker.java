// Stand-in for Firebase's thread checks (renamed ThreadChecker).
package unnamed;

public class ThreadChecker {
}
