// Stand-in for the media3 source a timed record belongs to (renamed ServiceContext).
package unnamed;

public class ServiceContext {
}
