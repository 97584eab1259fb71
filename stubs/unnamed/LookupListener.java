// Stand-in for AndroidAsync's DNS lookup callback.
package unnamed;

import java.net.InetAddress;

public interface LookupListener {
    void onResult(Exception error, InetAddress[] addresses, Object extra);
}
