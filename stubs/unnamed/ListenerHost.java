// Stand-in for the Play services client that a bundle callback reports to (renamed ListenerHost).
package unnamed;

public class ListenerHost {
}
