package unnamed;

import java.io.IOException;

/**
 * handles is expected to be checked before decode is called with the target size.
 */
public interface ResourceDecoder {

    public boolean handles(Object source, DecodeOptions options);

    public DecodedResource decode(Object source, int width, int height,
                                DecodeOptions options) throws IOException;

}
