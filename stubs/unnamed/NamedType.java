// Stand-in for the renamed named type that a kotlin-reflect signature builder takes its return type from (NamedType).
package unnamed;

public class NamedType {
    public String name;
}
