/*
 * Gson type adapter that maps java.net.URL to and from its external string form; both a JSON null
 * and the literal string "null" read as a null URL.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class URLTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String str = in.nextString();
        // Text that does not parse makes new URL throw MalformedURLException, an IOException,
        // which propagates out of read.
        if (!"null".equals(str))
            return new URL(str);
        else
            return null;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        URL url = (URL) value;
        // A null value is written as JSON null, not as a string.
        out.value(url == null ? null : (url.toExternalForm()));
    }
}
