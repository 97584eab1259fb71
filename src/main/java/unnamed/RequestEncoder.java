/*
 * Encodes a files payload by writing its file list under the key files and then its organization
 * id under orgId.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class RequestEncoder implements FieldEncoder {

    public static final RequestEncoder INSTANCE = new RequestEncoder();

    public static final FieldKey FILES_KEY = FieldKey.of("files");

    public static final FieldKey ORG_ID_KEY = FieldKey.of("orgId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so any other types throw ClassCastException.
        FilesPayload payload = (FilesPayload) obj;
        EncoderContext context = (EncoderContext) obj2;
        List list = ((FilesPayloadData) payload).files;
        context.add(FILES_KEY, list);
        String str = ((FilesPayloadData) payload).orgId;
        context.add(ORG_ID_KEY, str);
    }
}
