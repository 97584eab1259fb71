// Stand-in for AndroidX WindowInsetsCompat.Impl.
package unnamed;

public class InsetsImpl {
    public InsetValues getInsets(int types) {
        return new InsetValues();
    }

    public boolean isConsumed() {
        return false;
    }
}
