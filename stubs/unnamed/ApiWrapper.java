// Stand-in for Play services' Api (renamed ApiWrapper): a named API with its client factory and options.
package unnamed;

public class ApiWrapper extends Api {
    public final String name;
    public final ApiFactory factory;
    public final Object options;

    public ApiWrapper(String name, ApiFactory factory, Object options) {
        this.name = name;
        this.factory = factory;
        this.options = options;
    }
}
