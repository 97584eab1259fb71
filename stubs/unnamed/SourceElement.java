// Stand-in for kotlin-reflect's SourceElement (the type that SourceInfo's instances are).
package unnamed;

public interface SourceElement {
    /** The element of declarations with no source. */
    SourceElement NONE = Sources.NONE;
}
