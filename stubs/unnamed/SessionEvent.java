// Stand-in for the renamed session event interface (SessionEvent).
package unnamed;

public interface SessionEvent {
}
