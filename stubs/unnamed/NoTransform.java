// Stand-in for a renamed Kotlin function that hands its argument back unchanged.
package unnamed;

public final class NoTransform implements Transform {
    public static final NoTransform INSTANCE = new NoTransform();

    @Override
    public Object invoke(Object p0) {
        return p0;
    }
}
