// Stand-in for a library event subscription.
package unnamed;

public class Subscription {
    public Object listener;
    public Object tag;
}
