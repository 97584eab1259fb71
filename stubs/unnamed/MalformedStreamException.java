// Stand-in for media3's ParserException (renamed MalformedStreamException).
package unnamed;

import java.io.IOException;

public class MalformedStreamException extends IOException {
}
