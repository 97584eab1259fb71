package unnamed

/**
 * Pushes one change of a favourite or a hidden channel: kind 6 upserts a favourite, 1 deletes it,
 * 2 upserts a hidden channel, 4 deletes it. Outcomes reach the callback on the main thread.
 */
class SyncTask(
  private val client: ApiClient,
  private val type: String,
  private val slug: String,
  private val callback: Any?,
  unused: Any?,
  private val kind: Int,
) : suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? {
    // Each kind needs its matching callback type or the cast throws; 4 and every other kind take
    // the last branch.
    when (kind) {
      6 -> client.fetchRetryTask(type, slug, callback as RetryPolicy)
      1 -> client.fetchProfileItems(type, slug, callback as Policy)
      2 -> client.fetchProfileItemsByHandler(type, slug, callback as ItemHandler)
      else -> client.fetchHolderItems(type, slug, callback as ObjectHolder)
    }
    return Unit
  }
}
