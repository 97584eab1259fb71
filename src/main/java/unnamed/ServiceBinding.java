/*
 * Record of one service component's connection: whether it is connected, the calls queued in the
 * meantime, the retry count, and the callback to use.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceBinding {
    public final ComponentName componentName;
    public boolean connected = false;
    public final ArrayDeque pendingCalls = new ArrayDeque();
    public int retryCount = 0;
    public ServiceCallback callback;

    public ServiceBinding(ComponentName componentName) {
        this.componentName = componentName;
    }
}
