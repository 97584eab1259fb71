// Stand-in for kotlin-metadata's ProtoBuf.Type (renamed TypeProto).
package unnamed;

public class TypeProto extends ProtoMessage {
}
