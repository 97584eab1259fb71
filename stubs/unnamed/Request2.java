// Stand-in for a library task that a dispatcher runs at a time (renamed Request2).
package unnamed;

public class Request2 {
}
