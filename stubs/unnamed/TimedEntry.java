// Stand-in for a library entry ordered by its timestamp (renamed TimedEntry).
package unnamed;

public class TimedEntry {
    public long timestamp;
}
