// Stand-in for a library component that may or may not be available (renamed BaseComponent).
package unnamed;

public abstract class BaseComponent {
    public final ComponentHost host;

    public BaseComponent(ComponentHost host) {
        this.host = host;
    }

    public abstract boolean isAvailable();
}
