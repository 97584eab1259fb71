// Stand-in for kotlin-reflect's SimpleType (renamed SimpleTypeRef).
package unnamed;

public class SimpleTypeRef extends TypeRef {
}
