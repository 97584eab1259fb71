package unnamed

import kotlinx.coroutines.withContext

/**
 * Creates an account with email, password and name; the callback hears the result on the main
 * thread.
 */
class SignupTask(
  private val client: ApiClient,
  private val email: String,
  private val password: String,
  private val name: String,
  private val callback: AuthCallback,
  unused: Any?,
) : suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? {
    // Any throwable, not only exceptions, becomes the failure passed to the callback.
    val error = try {
      (ClientExtensions.auth(client) as AuthModuleImpl).signUpWith(email, password, name)
      null
    } catch (t: Throwable) {
      t
    }
    // Callbacks touch views, so they run on the main thread.
    withContext(MainThreadDispatcher.dispatcher) {
      if (error == null) callback.onSuccess() else callback.onFailure(error)
    }
    return Unit
  }
}
