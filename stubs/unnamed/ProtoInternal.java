// Stand-in for protobuf's Internal constants.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class ProtoInternal {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
