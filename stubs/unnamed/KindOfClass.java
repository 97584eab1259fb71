// Stand-in for kotlin-reflect's ClassKind (renamed KindOfClass).
package unnamed;

public enum KindOfClass {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT
}
