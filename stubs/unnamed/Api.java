// Stand-in for Play services' Api (renamed Api; ApiWrapper is one under another name): only the members the code names.
package unnamed;

public class Api {
    protected Api() {
    }

    public Api(String name, ClientBuilder builder, ApiImpl key) {
    }
}
