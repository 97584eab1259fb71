// Stand-in for kotlin-metadata's ProtoBuf.Constructor (renamed ConstructorProto).
package unnamed;

public class ConstructorProto extends ProtoMessage {
}
