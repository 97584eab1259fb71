// Stand-in for a session state of the renamed library (renamed SessionState).
package unnamed;

public interface SessionState {
}
