// Stand-in for a library event listener.
package unnamed;

public interface SubscriptionListener {
    void onEvent(EventData event, Object tag);
}
