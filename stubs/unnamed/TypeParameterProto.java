// Stand-in for kotlin-metadata's ProtoBuf.TypeParameter (renamed TypeParameterProto).
package unnamed;

public class TypeParameterProto extends ProtoMessage {
}
