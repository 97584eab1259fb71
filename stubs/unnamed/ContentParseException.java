// Stand-in for media3's ParserException (renamed ContentParseException): only the members the code names.
package unnamed;

import java.io.IOException;

public class ContentParseException extends IOException {
}
