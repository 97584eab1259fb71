// Stand-in for Play services' Api.BaseClientBuilder (renamed ClientBuilderBase).
package unnamed;

public abstract class ClientBuilderBase {
}
