// Stand-in for Play services' Api (renamed ApiInfo): a named API with its client builder and key.
package unnamed;

public final class ApiInfo {
    public final String name;
    public final ClientBuilder builder;
    public final ApiClientKey key;

    public ApiInfo(String name, ClientBuilder builder, ApiClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
