// Stand-in for a renamed library protobuf-lite message of source lists that ListMessageBuilder builds: only the members the code names.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListMessage extends GeneratedMessageLite {
    public static final Object PARSER = new Object();
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage((AbstractMessageBuilder) null);
    public int format;
    public List sourcesList = Collections.EMPTY_LIST;
    public List sourcesIds = Collections.EMPTY_LIST;
    public List metadata = Collections.EMPTY_LIST;
    public List videosExtraData = Collections.EMPTY_LIST;
    public int bitField;

    public ListMessage(AbstractMessageBuilder builder) {
    }

    public ListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Always throws here; the generated message parses its fields from the stream.
        throw new UnsupportedOperationException();
    }

    public boolean isInitialized() {
        return true;
    }
}
