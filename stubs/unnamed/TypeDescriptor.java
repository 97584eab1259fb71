// Stand-in for Gson's TypeToken as the renamed adapter factories read it (renamed TypeDescriptor).
package unnamed;

public class TypeDescriptor {
    public Class rawType;
}
