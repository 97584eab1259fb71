// Stand-in for Play services' Api.AbstractClientBuilder chosen by kind (renamed ClientBuilder).
package unnamed;

public final class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
