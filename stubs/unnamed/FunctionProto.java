// Stand-in for kotlin-metadata's ProtoBuf.Function (renamed FunctionProto).
package unnamed;

public class FunctionProto extends ProtoMessage {
}
