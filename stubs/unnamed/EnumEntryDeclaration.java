// Stand-in for kotlin-reflect's enum entry class descriptor (renamed EnumEntryDeclaration).
package unnamed;

public interface EnumEntryDeclaration extends LoadedClass {
}
