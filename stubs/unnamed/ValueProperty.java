// Stand-in for Material's FloatPropertyCompat over shape targets (renamed ValueProperty).
package unnamed;

public abstract class ValueProperty {
    public final int kind;

    public ValueProperty(int kind) {
        this.kind = kind;
    }

    public abstract void setValue(ShapeAppearanceTarget source, float value);

    public abstract float getValue(ShapeAppearanceTarget source);
}
