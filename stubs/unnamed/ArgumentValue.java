// Stand-in for kotlin-metadata's ProtoBuf.Annotation.Argument.Value (renamed ArgumentValue).
package unnamed;

import java.util.List;

public class ArgumentValue {
    public ValueKind kind;
    public int flags;
    public long intValue;
    public float floatValue;
    public double doubleValue;
    public int stringValue;
    public int classId;
    public int arrayDimension;
    public int enumValueId;
    public AnnotationProto annotation;
    public List arrayElements;
}
