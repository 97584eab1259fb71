package unnamed

import com.cyvavex.player.StartupTask
import kotlinx.coroutines.withContext

/**
 * The start-up pull of one kind of user data: kind 0 reads the favourites metadata, kind 1 the
 * hidden channels metadata. The metadata goes to the main thread (SupabaseSyncContinuation 6 or
 * 9), which fetches the rows when they are newer; a failure marks that data as not checked.
 */
class UserSyncJob(private val client: ApiClient, private val task: StartupTask, unused: Any?, private val kind: Int) :
  suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? {
    try {
      // With no signed-in user this throws into the catch below, which marks the data as not
      // checked like any other failure.
      val userId = SupabaseClient.get(client).currentUser()?.id ?: throw IllegalStateException("No current user")
      // Kind 0 reads the favourites metadata (request kind 1); any other kind reads the hidden
      // metadata (request kind 3).
      val metadata = runBlock(UserRequest(client, userId, null, if (kind == 0) 1 else 3), null)
      withContext(MainDispatchers.dispatcher) {
        runBlock(SupabaseSyncContinuation(task, metadata, null, if (kind == 0) 6 else 9), this)
      }
    } catch (e: Throwable) {
      // The flag is written on the main dispatcher, as on the success path.
      withContext(MainDispatchers.dispatcher) {
        if (kind == 0) task.cloudFavoritesChecked = false else task.cloudHiddenChecked = false
      }
    }
    return Unit
  }
}
