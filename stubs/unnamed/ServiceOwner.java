// Stand-in for the owner of a media3 source host that holds its event listener (renamed ServiceOwner).
package unnamed;

public class ServiceOwner {
    public Object listener;
}
