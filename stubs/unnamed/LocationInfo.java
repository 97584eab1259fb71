// Stand-in for a location record of the renamed service (renamed LocationInfo).
package unnamed;

public class LocationInfo {
}
