/*
 * Holds two shared identifiers for the accessor names getFirst and getLast.
 */
package unnamed;

public abstract class AccessorNames {
    public static final Identifier getFirstName = Identifier.of("getFirst");
    public static final Identifier getLastName = Identifier.of("getLast");
}
