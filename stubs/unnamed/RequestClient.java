// Stand-in for the renamed supabase-kt client part that resolves a request's access token (RequestClient).
package unnamed;

public interface RequestClient {
    /** The session's access token, or the API key when keyAsFallback is set; null if there is neither. */
    String resolveAccessToken(boolean keyAsFallback);
}
