// Stand-in for protobuf-lite's GeneratedMessageLite (renamed GeneratedMessageLite): only the members the code names.
package unnamed;

/**
 * Unknown fields are a String in this stub; protobuf-lite keeps them in an UnknownFieldSetLite.
 */
public abstract class GeneratedMessageLite implements MessageLite {
    /** The fields the message did not know, as ByteString's concat-able bytes. */
    public String unknownFields = "";
}
