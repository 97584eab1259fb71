// Stand-in for a library channel endpoint.
package unnamed;

public class Endpoint {

}
