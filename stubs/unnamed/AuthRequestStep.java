// Stand-in for the renamed supabase-kt step that adds an access token to a request (AuthRequestStep): only the members the code names.
package unnamed;

public class AuthRequestStep {
    public final String accessToken;
    public final Object api;
    public final Transform options;

    public AuthRequestStep(String accessToken, Object api, Transform options) {
        this.accessToken = accessToken;
        this.api = api;
        this.options = options;
    }
}
