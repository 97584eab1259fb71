// Stand-in for kotlin-metadata's ProtoBuf.Annotation (renamed AnnotationProto).
package unnamed;

import java.util.List;

public class AnnotationProto {
    public int classIdIndex;
    public List arguments;
}
