// Stand-in for Firebase encoders' ObjectEncoderContext (renamed EncoderContext).
package unnamed;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(FieldKey key, Object value) throws IOException;
}
