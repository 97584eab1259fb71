// Stand-in for Gson's JsonWriter as the renamed adapters write to it (renamed JsonOutput).
package unnamed;

import java.io.IOException;

public interface JsonOutput {
    void value(String value) throws IOException;
}
