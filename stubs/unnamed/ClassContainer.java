// Stand-in for kotlin-reflect's ProtoContainer.Class (renamed ClassContainer).
package unnamed;

public class ClassContainer extends ContainerRef {
    public ProtoMessage classProto;
}
