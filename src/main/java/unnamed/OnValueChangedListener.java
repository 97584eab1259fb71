package unnamed;

/**
 * Listener receiving a boolean value.
 */
public interface OnValueChangedListener {
    /**
     * @param value the new value.
     */
    void onValueChanged(boolean value);
}
