// Stand-in for a dependency provider that holds a context.
package unnamed;

public class ProviderSource {
    public Object context;
    public Object value;
}
