package unnamed

/**
 * Backend reads started from AppScopes; kind 20 reads the premium flag of the user's row in
 * profiles and hands it to the listener on the main thread.
 */
class RequestBlocks(private val client: ApiClient, private val listener: Any?, unused: Any?, private val kind: Int) :
  suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? {
    // When signed out, returns without calling the listener, so it receives nothing, not false.
    val userId = (ClientExtensions.auth(client) as AuthModuleImpl).currentUser()?.id ?: return Unit
    val (table, db, path) = Requests.resolve(client, "profiles")
    // Filters on id equal to the current user's id.
    val rows = RemoteSource.fetch(db, table, RequestContainer(mapOf("id" to listOf("eq.$userId")), path, null, 10))
    // Only a JSON true counts; an empty array, a missing row or a non-boolean flag gives false.
    val premium = (com.google.gson.Gson().fromJson(rows.body, List::class.java).firstOrNull() as? Map<*, *>)?.get("premium") == true
    kotlinx.coroutines.withContext(MainThreadDispatcher.dispatcher) { (listener as PremiumInfoListener).onPremiumInfo(premium) }
    return Unit
  }
}
