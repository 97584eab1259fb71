// Stand-in for kotlin-reflect's TypeAttributes (renamed).
package unnamed;

public class TypeAttributes {
}
