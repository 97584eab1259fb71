package unnamed

/**
 * Records that the signed-in user was seen now: updates last_seen_at of the user's row in
 * profiles, then stores the time under LAST_LAST_SEEN_PUSH so pushes stay an hour apart.
 */
class LastSeenUpdateBlock(private val client: ApiClient, private val now: Long, unused: Any?) : suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? {
    // No signed-in user: nothing is pushed and no time is stored, so the next call tries again.
    val userId = (ClientExtensions.auth(client) as AuthModuleImpl).currentUser()?.id ?: return Unit
    val (table, db, path) = Requests.resolve(client, "profiles")
    val request = RequestContainer(emptyMap(), path, null, 2)
    // Instant.toString gives ISO-8601 in UTC; 0 becomes "1970-01-01T00:00:00Z".
    request.body = linkedMapOf("id" to userId, "last_seen_at" to java.time.Instant.ofEpochMilli(now).toString())
    // The row is matched on id.
    request.conflict = listOf("id")
    RemoteSource.fetch(db, table, request)
    // Stored only after the fetch returns; if it throws, the time is not saved and the push is
    // retried.
    PreferenceStore.getInstance().put(now, "LAST_LAST_SEEN_PUSH")
    return Unit
  }
}
