/*
 * Builds one backend client on demand and runs its background requests on a shared coroutine
 * scope. init must run first: under a lock it checks the base URL, configures the auth and rest
 * plugins, stores the client and preferences in ActivityUtils, and only then sets the initialized
 * flag that ensureInit checks. The request methods launch worker blocks on scope with that stored
 * client, and stopSync cancels those child jobs while the scope itself stays usable.
 */
package unnamed

import android.util.Log
import com.cyvavex.player.MyApplication
import com.cyvavex.player.StartupTask
import kotlinx.coroutines.cancelChildren
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object AppScopes {
  /**
   * Parent job and shared dispatcher for every launch below; stopSync cancels only this job's
   * children.
   */
  @JvmField val scope = ScopeFactory.create(ContextCombiner.combine(JobFactory.create(), WorkDispatcher.shared))

  fun init(application: MyApplication) {
    // Double-checked lock: the unlocked read skips locking once set up, and the locked re-check
    // stops a caller that waited on the lock from building a second client.
    if (ActivityUtils.initialized) return
    synchronized(ActivityUtils.lock) {
      if (ActivityUtils.initialized) return
      val sharedPreferences = application.applicationContext
        .getSharedPreferences("supabase", 0)
      ActivityUtils.preferences = sharedPreferences
      // The endpoint starts as "rest/v1" and each branch below replaces it when the URL holds that
      // module path; if none is found it becomes null, so a non-null value means the URL is
      // rejected.
      var endpoint: String? = "rest/v1"
      val requestTimeout = 10.toDuration(DurationUnit.SECONDS)
      val serializer = JsonSerializerAdapter(JsonFactory.create(ConfigBlocks(9)))
      val dispatcher = DispatcherHolder.dispatcher
      val defaults = ClientDefaults.instance.value as ClientDefaults
      val interceptors = ArrayList<Any>()
      val plugins = LinkedHashMap<String, PluginInstaller>()
      // The base URL must not already point at one of the module endpoints.
      if ("https://backend.example".contains("realtime/v1")) {
        endpoint = "realtime/v1"
      } else if ("https://backend.example".contains("auth/v1")) {
        endpoint = "auth/v1"
      } else if ("https://backend.example".contains("storage/v1")) {
        endpoint = "storage/v1"
      } else if (!"https://backend.example".contains("rest/v1")) {
        endpoint = null
      }
      // For example, a base URL ending in "/auth/v1" leaves "auth/v1" here and init throws before
      // the client is stored, so initialized stays false and init can be tried again.
      if (endpoint != null) {
        throw IllegalStateException(
          "The Supabase URL should not contain (" + endpoint +
            "), supabase-kt handles the url endpoints. If you want to use a custom url for a module, specify it within their builder but that's not necessary for normal Supabase projects"
        )
      }
      val secure = !"https://backend.example".startsWith("http://")
      val httpBuilder = HttpSettingsBuilder()
      httpBuilder.configure = ConfigBlocks(1)
      val httpSettings = HttpSettings(httpBuilder)
      val auth = AuthModule.companion
      val authConfig = auth.configure(ConfigBlocks(10))
      plugins[AuthModuleCompanion.KEY] = PluginInstaller(5, auth, authConfig)
      val rest = RestModule.companion
      val restConfig = RestConfig()
      restConfig.schema = "public"
      restConfig.conversion = BitmapDecoder.defaultConversion
      plugins["rest"] = PluginInstaller(5, rest, restConfig)
      // Host part of the URL, without the scheme.
      val host = Collections2.last("https://backend.example".split("//")) as String
      val settings = NetworkSettings(secure, httpSettings, interceptors, requestTimeout)
      val config = ApiClientConfig(host, ClientOptions.standard, settings, serializer, dispatcher, plugins, defaults)
      ActivityUtils.client = ApiClient(config)
      // Set only after the client is stored, so code that sees the flag also finds a client.
      ActivityUtils.initialized = true
    }
  }

  @JvmStatic fun register(application: MyApplication) = init(application)

  /** At start with a signed-in user: records that the user was seen and looks up the collaborator status. */
  @JvmStatic fun register(task: StartupTask) {
    // This call may return early because of the hourly limit, but the status lookup below still
    // launches.
    updateLastSeen()
    CoroutineLauncher.launch(scope, null, ContinuationWorker(ActivityUtils.client, task, null, 20), 3)
  }

  @JvmStatic fun init() = ensureInit()

  @JvmStatic fun ensureInitialized() = ensureInit()

  /** Loads the stored session into the client. */
  @JvmStatic fun loadSession() {
    ensureInit()
    (ClientExtensions.auth(ActivityUtils.client) as AuthModuleImpl).loadFromStorage()
  }

  /** Stops the running sync jobs. */
  @JvmStatic fun stopSync() = scope.coroutineContext.cancelChildren()

  /** Downloads the user settings from the cloud; the callback gets whether they changed. */
  @JvmStatic fun syncFromCloud(callback: CompletionCallback) {
    ensureInit()
    val sync = CloudSettingsSync.instance
    // Changed settings are applied before the caller's callback runs.
    val done = object : CompletionCallback { override fun complete(changed: Boolean) { if (changed) sync.apply(); callback.complete(changed) } }
    CoroutineLauncher.launch(scope, null, ContinuationWorker(ActivityUtils.client, SettingsSync(6, sync.state, done, false), null, 21), 3)
  }

  @JvmStatic suspend fun awaitAuthReadyAndHasSession(timeoutMs: Long): Boolean? = checkConnection(timeoutMs)

  /**
   * Throws IllegalStateException when init has not finished.
   */
  fun ensureInit() {
    check(ActivityUtils.initialized) { "SupabaseClientProvider not init" }
  }


  suspend fun checkConnection(timeout: Long): Boolean {
    ensureInit()
    val auth = ClientExtensions.auth(ActivityUtils.client)
    if ((auth as AuthModuleImpl).currentSession() != null) return true
    val result = Timeouts.withinTimeout(timeout, AuthWaitBlocks(auth, null, 1))
    // An AuthenticatedState result gives true and an UnauthenticatedState result gives false; any
    // other result, such as a timeout, gives true only if a session now exists.
    return !(result !is AuthenticatedState && (result is UnauthenticatedState || auth.currentSession() == null))
  }


  fun updateLastSeen() {
    Log.d("Supabase", "PATCH user last seen at")
    val now = System.currentTimeMillis()
    // A missing value reads as 0, so the first call passes the hourly check; the check runs before
    // ensureInit, so a throttled call needs no client.
    val lastPush = PreferenceStore
      .getInstance()
      .get("LAST_LAST_SEEN_PUSH", Long::class.java, 0L)
    // Push at most once an hour.
    if (now - lastPush < 3600000L) return
    ensureInit()
    val client = ActivityUtils.client
    CoroutineLauncher.launch(
      scope,
      null,
      LastSeenUpdateBlock(client, now, null),
      3,
    )
  }

  fun fetchPremiumInfo(onSuccess: PremiumInfoListener) {
    Log.d("Supabase", "GET premium info")
    ensureInit()
    val client = ActivityUtils.client
    CoroutineLauncher.launch(
      scope,
      null,
      RequestBlocks(client, onSuccess, null, 20),
      3,
    )
  }

  fun fetchUserBasicInfo(): UserBasicInfo? {
    Log.d("Supabase", "GET user basic info")
    ensureInit()
    // Returns null when no user is signed in; a missing email becomes an empty string.
    val authUser = (ClientExtensions.auth(ActivityUtils.client) as AuthModuleImpl).currentUser() ?: return null
    val id = authUser.id
    val email = authUser.email ?: ""
    return UserBasicInfo(id,email)
  }
}
