// Stand-in for kotlin-reflect's KPackageImpl as a declaration container (renamed PackageContainer).
package unnamed;

public interface PackageContainer {
}
