// Stand-in for a library update posted to run later.
package unnamed;

public interface ScheduledUpdate {
    void execute();
}
