// Stand-in for the companion of supabase-kt's Email.Config (renamed CredentialsConfigCompanion).
package unnamed;

public final class CredentialsConfigCompanion {
}
