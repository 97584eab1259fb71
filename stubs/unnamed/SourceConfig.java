// Stand-in for Ion's IonRequestBuilder (renamed SourceConfig).
package unnamed;

import android.os.Handler;

public class SourceConfig {
    public Handler handler;
    public String method;
    public int timeout;
    public boolean followRedirect;
    public ImageStore ion;
    public RequestContext context;
    public String uri;
}
