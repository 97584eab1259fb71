// Stand-in for Play services' BaseGmsClient (renamed): no service is ever connected.
package unnamed;

import java.util.Collections;
import java.util.Set;

public class ServiceClient {
    public FailureListener failureListener;

    public void getRemoteService(Object accountAccessor, Set scopes) {
    }

    public Set getScopes() {
        return Collections.emptySet();
    }

    public FailureListener zzl() {
        return failureListener;
    }

    /** Told when the connection fails. */
    public interface FailureListener {
        void onConnectionFailed(ConnectionStatus status);
    }
}
