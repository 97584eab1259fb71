package unnamed

/** The settings payload as fetchConfigValue decodes it. */
typealias ConfigValue = ProfilesUserSettings

/** Decodes the settings JSON that the settings upload sends. */
object ConfigStore {
  @JvmField val Default = this

  /**
   * Gson maps JSON fields to the class by name; empty input gives null.
   */
  fun decode(type: Class<*>, json: String): Any? = com.google.gson.Gson().fromJson(json, type)
}

object ConfigKeys {
  @JvmField val serializer: Class<*> = ProfilesUserSettings::class.java
}

/**
 * Uploads the user's settings: one row per profile in profiles_user_settings, holding the
 * settings and their checksum.
 */
class SyncConfig(
  private val client: ApiClient,
  private val profileId: String,
  private val settings: ConfigValue,
  private val checksum: String,
  unused: Any?,
) : suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? {
    val (table, db, path) = Requests.resolve(client, "profiles_user_settings")
    val request = RequestContainer(emptyMap(), path, null, 2)
    // The settings go as a JSON string, not as a nested object.
    request.body = linkedMapOf("profile_id" to profileId, "settings" to com.google.gson.Gson().toJson(settings), "checksum" to checksum)
    // A conflict on profile_id hits the profile's existing row, in line with one row per profile.
    request.conflict = listOf("profile_id")
    return RemoteSource.fetch(db, table, request)
  }
}
