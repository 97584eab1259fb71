package unnamed

/** Uploads the user's settings JSON with its checksum. */
class SettingsUpload(private val client: ApiClient, private val json: String, private val checksum: String) :
  suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? {
    // The callback holds no Runnable, so nothing runs after this upload ends.
    client.fetchConfigValue(json, checksum, StreamCallback2(null))
    return Unit
  }
}
