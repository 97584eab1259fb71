package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.withContext

/**
 * Auth calls of the login screens. Kind 0 signs in with email and password and registers the
 * device (its Logger hears the result); with an AuthCallback told on the main thread, kind 8
 * sends the password-reset mail, 9 imports the session of a recovery link and 10 sets the new
 * password.
 */
class AuthRequestTask(
  private val client: ApiClient,
  private val value: String,
  private val callback: Any?,
  unused: Any?,
  private val kind: Int,
) : suspend (Any?) -> Any? {
  /**
   * Set only by the sign-in constructor; null for every other kind.
   */
  private var password: String? = null

  /** Sign-in (kind 0): email and password. */
  constructor(client: ApiClient, email: String, password: String, logger: Logger, unused: Any?, kind: Int) :
    this(client, email, logger, unused, kind) {
    this.password = password
  }

  override suspend fun invoke(scope: Any?): Any? {
    // Kind 0 reports through its Logger and never reaches the AuthCallback path below.
    if (kind == 0) {
      client.registerDeviceSafely(value, password ?: "", callback as Logger)
      return Unit
    }
    // Any Throwable of kinds 8, 9 and 10 is caught and passed to onFailure instead of escaping.
    val error = try {
      when (kind) {
        8 -> AppSessionHandler.recoverPassword(client, value)
        9 -> AppSessionHandler.TAG_16.importRecoverySession(client, Intent(Intent.ACTION_VIEW, Uri.parse(value)))
        else -> (ClientExtensions.auth(client) as AuthModuleImpl).updatePassword(value)
      }
      null
    } catch (t: Throwable) {
      t
    }
    // The callback runs on the main dispatcher whether the call succeeded or failed.
    withContext(MainThreadDispatcher.dispatcher) {
      if (error == null) (callback as AuthCallback).onSuccess() else (callback as AuthCallback).onFailure(error)
    }
    return Unit
  }
}
