/*
 * Delivers a stored float to a target, which must be a FloatSink or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class FloatValueAction implements ValueAction {
    public final float value;

    @Override
    public final void invoke(Object target) {
        ((FloatSink) target).accept(this.value);
    }

    public FloatValueAction(float value) {
        this.value = value;
    }
}
