// Stand-in for AndroidAsync's AsyncHttpRequest (renamed).
package unnamed;

import android.net.Uri;

public class SessionRequest {
    public String method;
    public Uri uri;
    public String protocol;
    public String proxyHost;
    public Object options;
    /** As Cast's log session request (the same renamed name): the session info. */
    public SessionInfo info;
}
