// Stand-in for a Volley request waiting in a queue.
package unnamed;

public class QueuedRequest {

}
