// Stand-in for the supabase-kt client and its Auth module: in-process accounts (sign-up, sign-in by password) and sessions.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID
import java.util.WeakHashMap
import kotlin.time.Duration

/** The client as the sync code names it. */
typealias Debug = ApiClient
typealias AuthServiceImpl = AuthModuleImpl
typealias AuthClient = AuthModuleImpl
typealias PrefsHolder = ActivityUtils

/** The Supabase server: its accounts and its tables (see [SupabaseTables]). */
object SupabaseBackend {
  class Account(val id: String, val email: String, var password: String, var confirmed: Boolean = true) {
    /** The user metadata given at sign-up (e.g. name). */
    val metadata = LinkedHashMap<String, Any?>()
  }

  /** A recovery e-mail: the address and the link it carries (tokens in the fragment). */
  class Mail(val email: String, val link: String)

  /** Where recovery links lead (the app's deep link). */
  const val RECOVERY_REDIRECT = "com.cyvavex.player://recovery"

  /** The e-mails the server has sent, oldest first. */
  @JvmField val sentMails = ArrayList<Mail>()
  private val recoveryTokens = LinkedHashMap<String, String>()

  private val accounts = LinkedHashMap<String, Account>()

  @Synchronized
  fun signUp(email: String, password: String): Account {
    if (accounts.containsKey(email.lowercase())) throw AuthException("User already registered", "user_already_exists")
    if (password.length < 6) throw AuthException("Password should be at least 6 characters", "weak_password")
    return Account(UUID.randomUUID().toString(), email, password).also { accounts[email.lowercase()] = it }
  }

  @Synchronized
  fun signIn(email: String?, password: String?): Account {
    val account = accounts[email?.lowercase()]
    if (account == null || account.password != password) throw AuthException("Invalid login credentials", "invalid_credentials")
    if (!account.confirmed) throw AuthException("Email not confirmed", "email_not_confirmed")
    return account
  }

  @Synchronized
  fun account(id: String?): Account? = accounts.values.firstOrNull { it.id == id }

  /** Sends the recovery mail of a known address; an unknown one gets nothing, as on the server. */
  @Synchronized
  fun recover(email: String) {
    val account = accounts[email.lowercase()] ?: return
    val token = UUID.randomUUID().toString()
    recoveryTokens[token] = account.id
    // Access and refresh token are the same UUID here, where the server issues a signed JWT and a
    // separate refresh token.
    sentMails.add(Mail(account.email, "$RECOVERY_REDIRECT#access_token=$token&refresh_token=$token&expires_in=3600&token_type=bearer&type=recovery"))
  }

  /** The account a session token belongs to (a recovery link's token included). */
  @Synchronized
  fun accountForToken(token: String?): Account? = recoveryTokens[token]?.let { account(it) }

  @Synchronized
  fun reset() {
    accounts.clear()
    sentMails.clear()
    recoveryTokens.clear()
  }
}

/** An auth failure with the server's error code (supabase-kt's AuthRestException, renamed AuthError). */
open class AuthError(@JvmField val error: ErrorCode, message: String) : RuntimeException(message) {
  /** The code of a failure, e.g. invalid_credentials or email_not_confirmed. */
  class ErrorCode(@JvmField val code: String)
}

class AuthException(message: String, code: String) : AuthError(AuthError.ErrorCode(code), message) {
  /** AndroidAsync's premature-end error under the same renamed name; its kind is no server code. */
  constructor(message: String, kind: Int) : this(message, "unexpected_failure")
}

/** The signed-in user. */
class UserInfo(@JvmField val id: String, @JvmField val email: String?)

/** Session states of the auth module. */
open class SessionStatus
class AuthenticatedState(@JvmField val session: SessionData) : SessionStatus()
class UnauthenticatedState : SessionStatus()
class LoadingState : SessionStatus()

/** Where a stored session lives: the client's "supabase" preferences under [key]. */
class StoreRef(@JvmField val payload: Any?, @JvmField val key: Any?)

class AuthSettings {
  @JvmField var sessionStore: StoreRef? = null
}

/** The Auth module of one client. */
class AuthModuleImpl(@JvmField val client: ApiClient) : SessionProvider {
  @JvmField val config = AuthSettings()
  @JvmField val api = AuthApi(this)
  @JvmField val tokenStore = TokenStore(SessionRefresher(), "session")
  val status = MutableStateFlow<SessionStatus>(LoadingState())
  private var session: SessionData? = null

  override fun currentSession(): SessionData? = session

  fun currentUser(): UserInfo? = session?.user

  fun pendingChallenge(): String? = null

  /** Reads the stored session (saved at sign-in) back, then reports the auth state as known. */
  fun loadFromStorage() {
    val prefs = ActivityUtils.preferences
    val id = prefs?.getString("session_user", null)
    val account = SupabaseBackend.account(id)
    if (session == null && account != null) {
      session = SessionData.forAccount(account, prefs?.getString("session_token", null) ?: UUID.randomUUID().toString())
    }
    status.value = session?.let { AuthenticatedState(it) } ?: UnauthenticatedState()
  }

  fun importSession(newSession: SessionData) {
    session = newSession
    status.value = AuthenticatedState(newSession)
  }

  /** Signs in with email and password, and stores the session. */
  fun signInWith(email: String?, password: String?) {
    val account = SupabaseBackend.signIn(email, password)
    val s = SessionData.forAccount(account, UUID.randomUUID().toString())
    ActivityUtils.preferences?.edit()?.putString("session_user", account.id)?.putString("session_token", s.accessToken)?.commit()
    importSession(s)
  }

  fun signUpWith(email: String, password: String, name: String? = null): UserInfo {
    // Accounts start confirmed, yet no session is made, where supabase-kt signs the new user in
    // when confirmation is off.
    val account = SupabaseBackend.signUp(email, password)
    if (name != null) account.metadata["name"] = name
    return UserInfo(account.id, account.email)
  }

  /** Sets a new password for the signed-in user (also a user signed in by a recovery link). */
  fun updatePassword(password: String) {
    val current = session ?: throw AuthException("Auth session missing!", "session_not_found")
    val account = SupabaseBackend.account(current.user?.id) ?: SupabaseBackend.accountForToken(current.accessToken)
      ?: throw AuthException("User not found", "user_not_found")
    if (password.length < 6) throw AuthException("Password should be at least 6 characters", "weak_password")
    account.password = password
    current.user = UserInfo(account.id, account.email)
  }

  /**
   * The scope is ignored and nothing is sent to the server, unlike supabase-kt's logout call.
   */
  suspend fun signOut(scope: SignOutScope) {
    session = null
    ActivityUtils.preferences?.edit()?.remove("session_user")?.remove("session_token")?.commit()
    status.value = UnauthenticatedState()
  }

  /** Waits until the auth state is known and returns it. */
  suspend fun awaitStatus(): SessionStatus {
    if (status.value is LoadingState) loadFromStorage()
    return status.first { it !is LoadingState }
  }

  companion object {
    private val modules = WeakHashMap<ApiClient, AuthModuleImpl>()

    @JvmStatic
    @Synchronized
    fun of(client: ApiClient?): AuthModuleImpl = modules.getOrPut(client!!) { AuthModuleImpl(client) }
  }
}

/** The auth REST endpoints that the app calls directly. */
/** A JSON body of an auth request. */
class JsonRequestBody(@JvmField val format: Any?, @JvmField val json: String, @JvmField val kind: Int)

class AuthApi(private val auth: AuthModuleImpl) {
  /** POST auth/v1/<path>; "recover" sends the reset mail, which only needs a known address here. */
  suspend fun post(path: String, body: JsonRequestBody): Any? {
    // Other paths do nothing and give Unit, where the real API sends every request to the server.
    if (path == "recover") {
      SupabaseBackend.recover(org.json.JSONObject(body.json).getString("email"))
    }
    return Unit
  }
}

enum class SignOutScope { LOCAL, GLOBAL, OTHERS }

/** A session: tokens, expiry and user. */
class SessionData(
  @JvmField val accessToken: String,
  @JvmField val refreshToken: String,
  @JvmField val providerRefreshToken: String?,
  @JvmField val providerToken: String?,
  @JvmField val expiresIn: Long,
  @JvmField val tokenType: String,
  @JvmField var user: UserInfo?,
  @JvmField val type: String,
  @JvmField val expiresAt: Moment,
) {
  /** Firebase Sessions' use of the name: the session's details (sessionId). */
  @JvmField var details: SessionDetails? = null

  companion object {
    /** Firebase Sessions' copy(details = ...). */
    @JvmStatic
    fun copy(session: SessionData, details: Any?, a: Any?, b: Any?, mask: Int) =
      SessionData(session.accessToken, session.refreshToken, null, null, session.expiresIn, session.tokenType, session.user, session.type, session.expiresAt)
        .also { it.details = details as SessionDetails? }

    /**
     * One token serves as both access and refresh token, unlike a server-issued session.
     */
    @JvmStatic
    fun forAccount(account: SupabaseBackend.Account, token: String) = SessionData(
      token, token, null, null, 3600L, "bearer", UserInfo(account.id, account.email), "",
      Clocks.SYSTEM.now().plus(Duration.parse("1h")),
    )
  }
}

/** A point in time, in epoch milliseconds. */
class Moment(@JvmField val epochMillis: Long) {
  operator fun plus(duration: Duration) = Moment(epochMillis + duration.inWholeMilliseconds)
}

class SystemClock { fun now() = Moment(System.currentTimeMillis()) }

object Clocks {
  @JvmField val SYSTEM = SystemClock()
}

/** The ways the code reaches a client's Auth module. */
object ClientExtensions { @JvmStatic fun auth(client: ApiClient?) = AuthModuleImpl.of(client) }
object AuthAccess { @JvmStatic fun auth(client: ApiClient?) = AuthModuleImpl.of(client) }
object AuthRegistry { @JvmStatic fun getAuth(client: ApiClient?): Any = AuthModuleImpl.of(client) }
object SupabaseClient { @JvmStatic fun get(client: ApiClient?) = AuthModuleImpl.of(client) }

/** Waits for the auth state (kind 1). */
class AuthWaitBlocks(private val auth: AuthModuleImpl, unused: Any?, private val kind: Int) : suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? = auth.awaitStatus()
}

object Timeouts {
  /** Runs the block, or gives null after timeout ms. */
  @JvmStatic
  suspend fun withinTimeout(timeout: Long, block: Any): Any? = withTimeoutOrNull(timeout) { runBlock(block, this) }
}

/** Email sign-in (the provider CredentialsConfig configures). */
object LoginProviders { @JvmField val DEFAULT = "email" }

object AuthFlows {
  @JvmStatic
  suspend fun signIn(provider: Any?, auth: Any?, callback: Any?, credentials: CredentialsConfig) {
    ((callback as SessionCallback).auth as AuthModuleImpl).signInWith(credentials.email, credentials.password)
  }
}

object ClientStartup {
  @JvmStatic suspend fun prepare(client: ApiClient) = Unit
}
