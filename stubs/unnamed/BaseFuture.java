// Stand-in for Guava's AbstractFuture (its value field).
package unnamed;

public class BaseFuture {
    public volatile Object value;
}
