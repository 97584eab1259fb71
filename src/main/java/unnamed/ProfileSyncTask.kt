package unnamed

/** Row of a hidden channel to upsert: profile, scope (TV or RADIO) and channel slug. */
class ProfileRequest(@JvmField val profileId: String, @JvmField val scope: String, @JvmField val slug: String)

/** Row of a favourite to upsert: profile, item type (TV or RADIO) and channel slug. */
class RequestBody(@JvmField val profileId: String, @JvmField val itemType: String, @JvmField val slug: String)

/**
 * Upserts one row: kind 2 a hidden channel (profile_hidden_items), kind 3 a favourite
 * (profile_favorite_items). The row is keyed by all its columns, so a repeat changes nothing.
 */
class ProfileSyncTask(private val client: ApiClient, private val row: Any, unused: Any?, private val kind: Int) :
  suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? {
    // The table name picks the endpoint; resolve gives back table, database and path.
    val (table, db, path) = Requests.resolve(client, if (kind == 2) "profile_hidden_items" else "profile_favorite_items")
    val request = RequestContainer(emptyMap(), path, null, 2)
    if (kind == 2) {
      // The row class must match kind; a wrong pairing throws ClassCastException.
      val r = row as ProfileRequest
      // linkedMapOf keeps key order, and the conflict list below follows the same order.
      request.body = linkedMapOf("profile_id" to r.profileId, "scope" to r.scope, "entity_type" to "CHANNEL", "entity_slug" to r.slug)
    } else {
      val r = row as RequestBody
      request.body = linkedMapOf("profile_id" to r.profileId, "item_type" to r.itemType, "item_slug" to r.slug)
    }
    // For a favourite the conflict target is profile_id, item_type, item_slug.
    request.conflict = request.body.keys.toList()
    return RemoteSource.fetch(db, table, request)
  }
}
