// Stand-in for kotlin-metadata's ProtoBuf.Annotation.Argument (renamed ArgumentProto).
package unnamed;

public class ArgumentProto {
    public int nameIndex;
    public ArgumentValue value;
}
