// Stand-in for a renamed library controller that a host view's layout pass hands on: only the members the code names.
package unnamed;

public class HostController {
}
