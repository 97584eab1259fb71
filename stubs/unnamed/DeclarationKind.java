// Stand-in for kotlin-reflect's ClassKind as the member ordering checks it (renamed DeclarationKind).
package unnamed;

public enum DeclarationKind {
    CLASS, ENUM_ENTRY
}
