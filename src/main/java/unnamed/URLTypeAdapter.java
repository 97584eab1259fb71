package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class URLTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws MalformedURLException {
        // A JSON null and the literal string "null" both read back as a null URL.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        String str = in.nextString();
        if (!"null".equals(str))
            return new URL(str);
        else
            return null;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        URL url = (URL) value;
        out.value(url == null ? null : (url.toExternalForm()));
    }
}
