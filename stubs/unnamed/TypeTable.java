// Stand-in for kotlin-metadata's TypeTable (renamed).
package unnamed;

public class TypeTable {
}
