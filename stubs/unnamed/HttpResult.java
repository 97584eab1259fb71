// Stand-in for Volley's HttpResponse and byte pool pair (renamed HttpResult).
package unnamed;

import java.util.ArrayList;

public class HttpResult {
    public int statusCode;
    public Object headers = new ArrayList<Header>();
    public Object content;
    public int contentLength;

    public HttpResult(int statusCode, boolean flag) {
        this.statusCode = statusCode;
    }
}
