// Stand-in for kotlin-reflect's TypeAliasDescriptor.
package unnamed;

public class TypeAliasDescriptor {
}
