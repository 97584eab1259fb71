/*
 * Fetches the signed-in user's rows from one remote table through RemoteSource and maps them to
 * the type chosen by kind. The table is filtered on one column equal to userId. rows resolves the
 * table through Requests, sends the filter and parses the body with Gson as a list of maps. latest
 * picks the largest updated_at among those rows.
 */
package unnamed

import com.google.gson.Gson

/**
 * Reads the signed-in user's cloud rows. Kind 0: favourites (ChannelEntry), 1: favourites
 * metadata, 2: hidden channels (RemoteFavorite), 3: hidden metadata, 4: the user's settings flags
 * in profiles (UserSetting: collaborator_until, collaborator), 5: the stored settings row
 * (UserProfile), 6: settings metadata.
 */
class UserRequest(private val client: ApiClient, private val userId: String, unused: Any?, private val kind: Int) :
  suspend (Any?) -> Any? {
  private suspend fun rows(table: String, column: String): List<Map<*, *>> {
    val (name, db, path) = Requests.resolve(client, table)
    // The filter maps the column to eq.<userId>; for example, user abc on the favourites table
    // gives profile_id to eq.abc.
    val result = RemoteSource.fetch(db, name, RequestContainer(mapOf(column to listOf("eq.$userId")), path, null, 10))
    // Each element is cast to a map, so a body that is not a JSON array of objects throws here.
    return Gson().fromJson(result.body, List::class.java).map { it as Map<*, *> }
  }

  /**
   * Compares the timestamps as text, so it returns the newest one only when all rows share the
   * same format and offset. No rows, or no updated_at values, give null.
   */
  private fun latest(rows: List<Map<*, *>>): String? = rows.mapNotNull { it["updated_at"] as String? }.maxOrNull()

  override suspend fun invoke(scope: Any?): Any? = when (kind) {
    0 -> rows("profile_favorite_items", "profile_id").map { ChannelEntry(it["item_type"] as String?, it["item_slug"] as String?) }
    1 -> FavoriteMetadata(latest(rows("profile_favorite_items", "profile_id")))
    2 -> rows("profile_hidden_items", "profile_id").map { RemoteFavorite(it["scope"] as String?, it["entity_slug"] as String?) }
    3 -> HiddenMetadata(latest(rows("profile_hidden_items", "profile_id")))
    4 -> rows("profiles", "id").map { UserSetting(it["collaborator_until"], it["collaborator"] as Boolean?) }
    // Uses only the first row; with no rows the result is null.
    5 -> rows("profiles_user_settings", "profile_id").firstOrNull()?.let { UserProfile(it["settings"] as String?, it["checksum"] as String?, it["updated_at"] as String?) }
    else -> rows("profiles_user_settings", "profile_id").firstOrNull().let { SettingsMetadata(it?.get("updated_at") as String?, it?.get("checksum") as String?) }
  }
}

/** Runs a request block. */
object RequestRunner {
  /**
   * Runs the request block through callFrom with the given frame.
   */
  @JvmStatic fun execute(request: Any, frame: ContinuationBase): Any? = callFrom(frame) { runBlock(request, null) }
}
