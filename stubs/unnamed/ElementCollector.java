// Stand-in for the renamed collector that writes each element of a streamed JSON array (ElementCollector): only the members the code names.
package unnamed;

import java.nio.charset.Charset;

public class ElementCollector implements ErrorSignal {
    public final ByteReader channel;
    public final CharsetBuffer buffer;
    public final Object decoder;
    public final Serializer serializer;
    public final Charset charset;

    public ElementCollector(ByteReader channel, CharsetBuffer buffer, Object decoder, Serializer serializer, Charset charset) {
        this.channel = channel;
        this.buffer = buffer;
        this.decoder = decoder;
        this.serializer = serializer;
        this.charset = charset;
    }
}
