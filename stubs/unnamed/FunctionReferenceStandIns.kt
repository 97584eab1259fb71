// Stand-in for the library receivers of DispatchFunction2's function references (renamed): string mapping and lookup, streaming sessions, request resolving, and ktor's OkHttp engine config.
package unnamed

import okhttp3.OkHttpClient

/** Maps a string to a value. */
fun interface StringMapper
{
    fun map(text: String): Any?
}

/** Looks up a string in a static table. */
class TextLookup
{
    companion object
    {
        @JvmField val table = HashMap<String, Any?>()

        @JvmStatic fun lookup(text: String): Any? = table.get(text)
    }
}

/** Keeps continuations that are waiting. */
class ContinuationRegistry
{
    @JvmField val waiting = ArrayList<ContinuationBase>()

    fun register(continuation: ContinuationBase): Any?
    {
        synchronized(waiting) { waiting.add(continuation) }
        return UnitValue.INSTANCE
    }
}

/** Queries by a string. */
fun interface StringQuery
{
    fun query(text: String): Any?
}

/** Prepares the streams of route sessions. */
open class StreamingClient
{
    open fun prepareStream(session: RouteSession): Any? = PendingStream(this, null)
}

/** A stream that a client prepares for a route. */
class PendingStream(@JvmField val client: StreamingClient, @JvmField val route: Route?)

/** Receives errors. */
fun interface ErrorSink
{
    fun report(error: Throwable)
}

/** The key of a request. */
class RequestKey(@JvmField val name: String)

/** Resolves requests by key. */
fun interface RequestResolver
{
    fun resolve(key: RequestKey): Any?
}

/** Runs the steps of route sessions. */
open class SessionController
{
    open fun preflight(session: RouteSession): Any? = session

    open fun dispatch(session: RouteSession): Any? = session
}

/** The timeouts of one request, in milliseconds: connect, then socket. */
class TimeoutSettings(@JvmField val firstTimeout: Number?, @JvmField val secondTimeout: Number?)

/** How a timeout is measured. */
class TimeoutPolicy

object TimeoutPolicies
{
    @JvmField val DEFAULT = TimeoutPolicy()
}

/** The OkHttp engine's config: a hook that adjusts each client builder. */
class ClientConfig
{
    @JvmField var builderConfig: (OkHttpClient.Builder) -> Unit = {}
}

/** Makes the OkHttp clients of the engine from one shared client. */
class HttpClientProvider(@JvmField val config: ClientConfig)
{
    companion object
    {
        @JvmField val sharedClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }
    }
}
