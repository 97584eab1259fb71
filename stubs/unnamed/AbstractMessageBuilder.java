// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableBuilder (renamed AbstractMessageBuilder): only the members the code names.
package unnamed;

public abstract class AbstractMessageBuilder implements MessageLiteBuilder {
    /** The fields the builder did not know, as ByteString's concat-able bytes. */
    public String unknownFields = "";

    public abstract MessageLite build();

    public abstract MessageLiteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    public abstract MessageLiteBuilder mergeFrom(GeneratedMessageLite other);

    /** No extensions are registered here, so there are none to merge. */
    public void mergeExtensionFields(GeneratedMessageLite other) {
    }
}
