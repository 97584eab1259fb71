// Stand-in for the Cast framework's session transfer callback; there are never sessions to transfer.
package unnamed;

public class SessionCallback {
    /** Also the Supabase sign-in's completion: the Auth module that the session goes to. */
    public Object auth;

    public SessionCallback() {
    }

    public SessionCallback(Object auth, Object unused, int kind) {
        this.auth = auth;
    }
}
