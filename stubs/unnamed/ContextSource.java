// Stand-in for a Dagger module value that provides a context.
package unnamed;

public class ContextSource {
    public Object context;

    public Object get() {
        return context;
    }
}
