// Stand-in for Room's invalidation observer wrapper.
package unnamed;

public class ObserverWrapper {
}
