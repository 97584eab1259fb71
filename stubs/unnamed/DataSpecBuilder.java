// Stand-in for media3's DataSpec.Builder with the fields DataSpec.toBuilder fills (renamed DataSpecBuilder).
package unnamed;

import android.net.Uri;
import java.util.Map;

public final class DataSpecBuilder {
    public Uri uri;
    public int httpMethod;
    public byte[] httpBody;
    public Map httpRequestHeaders;
    public long position;
    public long length;
    public String key;
    public int flags;
}
