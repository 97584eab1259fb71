// Stand-in for the future that an OkHttp call completes.
package unnamed;

public class CallFuture extends FutureBase {

}
