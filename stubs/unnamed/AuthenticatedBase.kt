// Stand-in for supabase-kt's AuthenticatedSupabaseApi (renamed AuthenticatedBase): only the members the code names.
package unnamed

import android.net.Uri

abstract class AuthenticatedBase<T>(
  @JvmField val sessionSuspender: DispatchFunction2,
  @JvmField val client: RequestClient,
  @JvmField val supabaseClient: Debug
) {
  abstract suspend fun executeRequest(method: String, options: Transform): T

  /** The URL as a builder. */
  fun parseUrl(url: String): Uri.Builder = Uri.parse(url).buildUpon()

  /** Runs the request of the method with the step's access token. */
  open suspend fun withAccessToken(method: String, onCall: AuthRequestStep): T = throw UnsupportedOperationException()
}
