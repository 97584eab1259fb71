// Stand-in for Volley's NetworkResponse (renamed RawResponse).
package unnamed;

import java.util.List;

public class RawResponse {
    public final byte[] data;
    public final boolean notModified;
    public final List headers;

    public RawResponse(byte[] data, boolean notModified, List headers) {
        this.data = data;
        this.notModified = notModified;
        this.headers = headers;
    }
}
