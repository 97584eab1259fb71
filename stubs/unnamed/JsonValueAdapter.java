// Stand-in for Gson's TypeAdapter under a renamed name (JsonValueAdapter).
package unnamed;

import java.io.IOException;

public abstract class JsonValueAdapter {
    public abstract void write(JsonOutput out, Object value) throws IOException;

    public abstract Object read(JsonInput reader);
}
