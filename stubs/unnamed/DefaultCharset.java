// Stand-in for ktor's Charsets.UTF_8 (renamed DefaultCharset).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DefaultCharset {
    public static final Charset charset = StandardCharsets.UTF_8;

    private DefaultCharset() {
    }
}
