// Stand-in for Play services' Api.ClientKey (renamed ApiImpl).
package unnamed;

public class ApiImpl {
}
