// Stand-in for a part of a Play services API registration that ServiceBundle groups (renamed ServiceHandler).
package unnamed;

public class ServiceHandler {
}
