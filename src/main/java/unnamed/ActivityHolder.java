package unnamed;

/** Holds the login screen that a sign-in, sign-up or password step reports back to. */
public final class ActivityHolder {
    /**
     * Typed Object, so any of the login screens fits; users cast it back.
     */
    public final Object target;

    public ActivityHolder(Object target) {
        this.target = target;
    }
}
