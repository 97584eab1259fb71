// Stand-in for Play services' Api (renamed ServiceApi): a named API with its client builder and key.
package unnamed;

public final class ServiceApi {
    public final String name;
    public final ApiClientBuilder builder;
    public final ApiClientKey key;

    public ServiceApi(String name, ApiClientBuilder builder, ApiClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
