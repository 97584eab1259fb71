package unnamed;

/**
 * Told on the main thread how an auth call of the login screens ended.
 */
public interface AuthCallback {
    void onSuccess();

    /**
     * In AuthRequestTask this gets the Throwable that the auth call threw, never null.
     */
    void onFailure(Throwable error);
}
