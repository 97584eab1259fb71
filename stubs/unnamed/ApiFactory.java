// Stand-in for Play services' Api.AbstractClientBuilder (renamed ApiFactory).
package unnamed;

public class ApiFactory {
    public final int kind;

    public ApiFactory(int kind) {
        this.kind = kind;
    }
}
