// Stand-in for a renamed library value wrapper.
package unnamed;

public final class Wrappers {
    public static Object wrap(SourceObject value) {
        return value;
    }

    /** The Auth module of a Supabase client (client.auth). */
    public static Object unwrap(ApiClient client) {
        return ClientExtensions.auth(client);
    }
}
