// Stand-in for kotlin-metadata's ProtoBuf.Property (renamed PropertyProto).
package unnamed;

public class PropertyProto extends ProtoMessage {
}
