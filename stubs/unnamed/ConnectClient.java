// Stand-in for AndroidAsync's socket middleware that connects (renamed ConnectClient).
package unnamed;

import android.net.Uri;

public interface ConnectClient {
    void connect(Connection connection, RequestData request, Uri uri, int attempt, ConnectCallback callback);
}
