// Stand-in for media3's DefaultAnalyticsCollector (renamed DispatchContext): only the members the code names.
package unnamed;

public class DispatchContext {
    public Object eventContext() {
        throw new UnsupportedOperationException();
    }

    public void sendEvent(Object eventTime, int eventFlag, Object event) {
        throw new UnsupportedOperationException();
    }
}
