// Stand-in for a part of a Play services API registration that ServiceBundle groups (renamed ServiceOptions).
package unnamed;

public class ServiceOptions {
}
