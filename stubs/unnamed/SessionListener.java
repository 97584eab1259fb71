// Stand-in for Firebase's AnalyticsConnector.AnalyticsConnectorListener (renamed SessionListener).
package unnamed;

public interface SessionListener {
}
