// Stand-in for Guava's AbstractFuture.TrustedFuture.
package unnamed;

public class InternalFuture extends BaseFuture {

}
