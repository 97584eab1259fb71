// Stand-in for androidx.core.util.Consumer as the renamed code names it.
package unnamed;

public interface Consumer {
    void accept(Object value);
}
