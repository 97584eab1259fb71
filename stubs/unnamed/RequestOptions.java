// Stand-in for the renamed options of a supabase-kt authenticated API (RequestOptions): only the members the code names.
package unnamed;

public class RequestOptions {
    public boolean requireSession;
}
