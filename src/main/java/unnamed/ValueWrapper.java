/*
 * Wraps a value that decides the wrapper's equals and hashCode, so the value must be non-null.
 * toString prints a SpecialValue as its own text and anything else as Value(...). EMPTY is a
 * ValueWrapperSupport, not a wrapper.
 */
package unnamed;

public final class ValueWrapper {
    public static final ValueWrapperSupport EMPTY = new ValueWrapperSupport();
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueWrapper)) {
            return false;
        } else {
            Object otherValue = ((ValueWrapper) obj).value;
            return this.value.equals(otherValue);
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }


    @Override
    public final String toString() {

        return this.value instanceof SpecialValue ? ((SpecialValue) this.value).toString() : "Value(" + this.value + ")";
    }
}
