// Stand-in for the session of a suspended library call (renamed CallSession).
package unnamed;

public class CallSession {
}
