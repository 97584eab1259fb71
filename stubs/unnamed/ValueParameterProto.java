// Stand-in for kotlin-metadata's ProtoBuf.ValueParameter (renamed ValueParameterProto).
package unnamed;

public class ValueParameterProto extends ProtoMessage {
}
