// Stand-in for Play services' Api.ClientKey (renamed ApiClientKey).
package unnamed;

public final class ApiClientKey {
}
