/*
 * Immutable request description: URI, HTTP method, optional body, headers, start position, length
 * where -1 means unbounded, key and flags. The constructor checks ranges, withOffset derives a
 * narrower spec, and toBuilder copies the fields into a DataSpecBuilder for editing.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {

    public final Uri uri;

    public final int httpMethod;

    public final byte[] body;

    public final Map httpRequestHeaders;

    public final long position;

    public final long length;

    public final String key;

    public final int flags;

    static {
        // Registers this module name with the media library once, when the class is first loaded.
        androidx.media3.common.MediaLibraryInfo.registerModule("media3.datasource");
    }

    public DataSpec(
            Uri uri,
            int httpMethod,
            byte[] body,
            Map httpRequestHeaders,
            long position,
            long length,
            String key,
            int flags) {
        byte[] bArr = body;
        long j = length;
        boolean z = true;
        Checks.checkArgument(position >= 0L);
        Checks.checkArgument(position >= 0L);
        // Length must be positive or exactly -1; zero and other negatives fail the check, so -2 is
        // rejected.
        if (j <= 0 && j != -1) {
            z = false;
        }
        Checks.checkArgument(z);
        uri.getClass();
        this.uri = uri;
        this.httpMethod = httpMethod;
        // An empty body is normalised to null, so a null check alone tells whether a body exists.
        this.body = bArr == null || bArr.length == 0 ? null : bArr;
        // Headers are copied before wrapping, so later changes to the caller's map do not show
        // through.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(httpRequestHeaders));
        this.position = position;
        this.length = j;
        this.key = key;
        this.flags = flags;
    }

    /**
     * Maps method constants 1, 2 and 3 to GET, POST and HEAD; any other value goes through
     * Failures.unexpected and yields null if that returns.
     */
    public static String methodName(int httpMethod) {
        String result;
        if (httpMethod != 1) {
            if (httpMethod != 2) {
                if (httpMethod != 3) {
                    Failures.unexpected();
                    result = null;
                } else {
                    result = "HEAD";
                }
            } else {
                result = "POST";
            }
        } else {
            result = "GET";
        }
        return result;
    }

    public final DataSpecBuilder toBuilder() {
        DataSpecBuilder builder = new DataSpecBuilder();
        builder.uri = this.uri;
        builder.httpMethod = this.httpMethod;
        builder.httpBody = this.body;
        builder.httpRequestHeaders = this.httpRequestHeaders;
        builder.position = this.position;
        builder.length = this.length;
        builder.key = this.key;
        builder.flags = this.flags;
        return builder;
    }

    /**
     * Example: position 100, length 50 and offset 20 give position 120 and length 30, while an
     * unbounded length stays -1. With offset 0 the same instance is returned.
     */
    public final DataSpec withOffset(long offset) {
        long total = this.length;
        long newLength = -1;
        if (total != -1) {
            newLength = total - offset;
        }
        if (offset != 0L || total != newLength) {
            return new DataSpec(
                    this.uri,
                    this.httpMethod,
                    this.body,
                    this.httpRequestHeaders,
                    this.position + offset,
                    newLength,
                    this.key,
                    this.flags);
        }
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataSpec[");
        sb.append(methodName(this.httpMethod));
        sb.append(" ");
        sb.append(this.uri);
        sb.append(", ");
        sb.append(this.position);
        sb.append(", ");
        sb.append(this.length);
        sb.append(", ");
        sb.append(this.key);
        sb.append(", ");
        return StringFormat.appendAndBuild(this.flags, "]", sb);
    }
}
