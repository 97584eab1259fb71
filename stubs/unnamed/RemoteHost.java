// Stand-in for a remote service host (renamed RemoteHost).
package unnamed;

public interface RemoteHost {
}
