package unnamed;

/**
 * Receives the premium state read from the user's profile.
 */
public interface PremiumInfoListener {
    /**
     * Called on the main thread; false also when the row or the flag is missing.
     */
    void onPremiumInfo(boolean premium);
}
