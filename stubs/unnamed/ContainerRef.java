// Stand-in for kotlin-reflect's ProtoContainer (renamed ContainerRef).
package unnamed;

public class ContainerRef {
    public StringTable strings;
}
