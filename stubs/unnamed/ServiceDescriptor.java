// Stand-in for a part of a Play services API registration that ServiceBundle groups (renamed ServiceDescriptor).
package unnamed;

public class ServiceDescriptor {
}
