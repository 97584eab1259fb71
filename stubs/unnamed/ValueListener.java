// Stand-in for an Ion future callback kept per key.
package unnamed;

public interface ValueListener {

}
