// Stand-in for kotlin-metadata's ProtoBuf.Annotation.Argument.Value.Type (renamed ValueKind).
package unnamed;

public enum ValueKind {
    BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM, ANNOTATION, ARRAY
}
