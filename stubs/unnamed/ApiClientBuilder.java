// Stand-in for Play services' Api.AbstractClientBuilder chosen by kind (renamed ApiClientBuilder).
package unnamed;

public final class ApiClientBuilder {
    public final int kind;

    public ApiClientBuilder(int kind) {
        this.kind = kind;
    }
}
