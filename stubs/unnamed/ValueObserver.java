// Stand-in for androidx's Observer (renamed ValueObserver).
package unnamed;

public interface ValueObserver {
}
