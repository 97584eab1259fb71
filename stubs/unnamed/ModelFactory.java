// Stand-in for a ViewModelProvider.Factory chosen by kind (renamed ModelFactory).
package unnamed;

public class ModelFactory {
    public final int kind;

    public ModelFactory(int kind) {
        this.kind = kind;
    }
}
