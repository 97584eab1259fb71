// Stand-in for Play services' ClientSettings (renamed ClientSettings).
package unnamed;

public class ClientSettings {
}
