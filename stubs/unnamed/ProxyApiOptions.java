// Stand-in for Play services' AuthProxyOptions (renamed ProxyApiOptions).
package unnamed;

public class ProxyApiOptions {
}
