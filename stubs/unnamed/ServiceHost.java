// Stand-in for a media3 source host with its source list (renamed ServiceHost).
package unnamed;

public class ServiceHost {
    public SourceList sourceList;
    public ServiceOwner owner;
}
