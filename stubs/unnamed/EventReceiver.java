// Stand-in for Crashlytics' breadcrumb receiver (renamed).
package unnamed;

public class EventReceiver {
    public Session session;
}
