// Stand-in for AndroidAsync's HTTP client internals (renamed): server loop, request, future, middlewares, socket pool and response, as MultiStateHolder's client cases use them.
package unnamed

import android.net.Uri
import java.io.IOException
import java.net.Socket
import java.util.ArrayDeque
import java.util.Hashtable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Something started that can be stopped. */
fun interface Cancellable
{
    fun cancel(): Boolean
}

/** The client's event thread: tasks posted here run one after another on it. */
open class AsyncServer
{
    @JvmField var affinity: Thread? = null
    // One thread runs posted and delayed tasks, in place of AndroidAsync's selector loop.
    private val executor = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "AsyncServer").also { affinity = it; it.isDaemon = true }
    }

    fun post(runnable: Runnable)
    {
        executor.execute(runnable)
    }

    fun postDelayed(runnable: Runnable, delayMs: Long): Cancellable
    {
        val scheduled = executor.schedule(runnable, delayMs, TimeUnit.MILLISECONDS)
        return Cancellable { scheduled.cancel(false) }
    }
}

/** Runs a request on the server's thread. */
class ExecuteRunnable(
    @JvmField val client: MultiStateHolder, @JvmField val request: HttpRequest, @JvmField val redirectCount: Int,
    @JvmField val future: HttpFuture, @JvmField val callback: MultiHolder
) : Runnable
{
    override fun run()
    {
        client.executeAffinity(request, redirectCount, future, callback)
    }
}

/** An HTTP request as the client runs it. */
class HttpRequest(@JvmField val uri: Uri)
{
    @JvmField var executionTime = 0L
    @JvmField var timeout = 30000L
    @JvmField var proxyHost: String? = null
    @JvmField var proxyPort = -1
}

/** The result of one request: completed once, with an error or a response. */
class HttpFuture
{
    @JvmField var timeoutRunnable: Runnable? = null
    @JvmField var timeoutTask: Cancellable = Cancellable { false }
    @JvmField var parent: Cancellable? = null
    @JvmField var error: Exception? = null
    @JvmField var response: HttpResponse? = null
    private var done = false

    fun setParent(parent: Cancellable)
    {
        this.parent = parent
    }

    /** Stores the result; only the first call counts and returns true. */
    @Synchronized
    fun complete(e: Exception?, response: HttpResponse?, unused: Any?): Boolean
    {
        if (done)
        {
            return false
        }
        done = true
        error = e
        this.response = response
        return true
    }
}

/** The holder of a request's callback (kind 29 carries it in payload). */
class MultiHolder(@JvmField val kind: Int, marker: Boolean)
{
    @JvmField var payload: Any? = null
}

/** Told when a request has its response. */
fun interface RequestCallback
{
    fun onCompleted(e: Exception?, result: ResponseResult)
}

/** A completed response with its length and where it was served from (2 cache, 3 conditional cache, 4 network). */
class ResponseResult(
    @JvmField val response: HttpResponse?, @JvmField val contentLength: Long, @JvmField val servedFrom: Int,
    @JvmField val meta: ResponseMeta?, @JvmField val originalRequest: HttpRequest?
)

/** Timing and source details of a response. */
class ResponseMeta(@JvmField val kind: Int)
{
    companion object
    {
        @JvmField val SHARED = ResponseMeta(0)
    }
}

/** Receives a response's body data; this one drops it. */
class NullDataCallback

/** An HTTP response: its request, headers and body callback. */
class HttpResponse(@JvmField val request: HttpRequest?, @JvmField val socket: Socket?)
{
    @JvmField var headers = HeaderMap()
    @JvmField var dataCallback: Any? = null

    fun close()
    {
        socket?.close()
    }

    override fun toString(): String = "HttpResponse(" + request?.uri + ")"
}

/** The first value of a header, or null. */
fun HeaderMap.headerValue(name: String): String?
{
    for ((key, value) in this)
    {
        if (key.equals(name, ignoreCase = true))
        {
            return (if (value is List<*>) value.firstOrNull() else value)?.toString()
        }
    }
    return null
}

/** What the middlewares share about one request. */
class SocketRequestData
{
    @JvmField var state: MultiHolder? = null
    @JvmField var request: HttpRequest? = null
    @JvmField var connectCallback: ConnectCallback? = null
    @JvmField var socketCancellable: Cancellable? = null
}

/** One step of the request pipeline; the first that returns a cancellable owns the connection. */
interface Middleware
{
    fun onRequest(data: SocketRequestData)

    fun getSocket(data: SocketRequestData): Cancellable?
}

/** Opens plain sockets to the request's host and keeps idle ones per host. */
open class SocketPoolMiddleware(@JvmField val client: MultiStateHolder, @JvmField val scheme: String, @JvmField val port: Int) : Middleware
{
    @JvmField val pools = HashMap<String, SocketQueue>()

    override fun onRequest(data: SocketRequestData)
    {
    }

    // Always opens a new socket and never takes one from pools, unlike AndroidAsync, which reuses
    // an idle socket of the host.
    override fun getSocket(data: SocketRequestData): Cancellable?
    {
        val uri = data.request?.uri ?: return null
        if (scheme != uri.scheme)
        {
            return null
        }
        val host = uri.host ?: return null
        val port = if (uri.port > 0) uri.port else this.port
        val server = client.fourth as AsyncServer
        var open = true
        server.post {
            try
            {
                val socket = Socket(host, port)
                if (open)
                {
                    data.connectCallback?.onConnectCompleted(null, SocketConnectionAdapter(socket))
                }
            }
            catch (e: IOException)
            {
                data.connectCallback?.onConnectCompleted(e, null)
            }
        }
        return Cancellable { open = false; true }
    }

    /** Drops the pool of the host when it holds no idle socket. */
    fun cleanupPool(host: String)
    {
        val pool = pools[host]
        if (pool != null && pool.isEmpty())
        {
            pools.remove(host)
        }
    }
}

/** The https variant of the socket pool; its engine configurators adjust each SSL engine. */
class SecureSocketMiddleware(client: MultiStateHolder, scheme: String, port: Int) : SocketPoolMiddleware(client, scheme, port)
{
    @JvmField var engineConfigurators: ArrayList<Any?>? = null
}

/** Writes the request and reads the response over an owned connection; it never opens one. */
class HttpTransportMiddleware : Middleware
{
    // Does nothing here; AndroidAsync's transport writes the request and parses the response
    // headers.
    override fun onRequest(data: SocketRequestData)
    {
    }

    override fun getSocket(data: SocketRequestData): Cancellable? = null
}

/** Configures SSL engines, keeping session data per host. */
class SecureEngineConfigurator
{
    @JvmField var cache: Hashtable<Any?, Any?>? = null
}

/** The idle sockets of one host. */
class SocketQueue : ArrayDeque<Any?>()

/** An idle socket waiting in a pool. */
class IdleSocket(@JvmField val socket: Socket?)

/** A connected socket as AndroidAsync's connection. */
class SocketConnectionAdapter(@JvmField val socket: Socket) : Connection
{
    @JvmField var dataCallback: Any? = null
    @JvmField var endCallback: Any? = null

    override fun setDataCallback(callback: Any?)
    {
        dataCallback = callback
    }

    override fun setEndCallback(callback: Any?)
    {
        endCallback = callback
    }
}

/** Thrown when a request is redirected too often. */
class RedirectLimitException(message: String, @JvmField val code: Int) : Exception(message)

/** The read and write sides of a socket and a way to close it. */
interface SocketConnection
{
    fun source(): ByteSource

    fun sink(): ByteSink

    @Throws(IOException::class)
    fun cancel()
}

/** The write side of a socket connection (MultiStateHolder kind 14). */
class SocketSink(@JvmField val connection: MultiStateHolder) : ByteSink
{
    override fun write(byteCount: Long, source: SegmentBuffer)
    {
        // Segment writes always fail here, unlike okio's socket sink, which writes them to the
        // socket's output stream.
        throw IOException("segment writes are not supported on this socket")
    }

    override fun timeout(): Any? = null

    override fun flush()
    {
        (connection.first as Socket).getOutputStream().flush()
    }

    override fun close()
    {
        connection.cancel()
    }
}

/** The read side of a socket connection (MultiStateHolder kind 14). */
class SocketSource(@JvmField val connection: MultiStateHolder) : ByteSource

/** Builds the connect callback of a request: an error or a connection completes the request. */
fun ConnectCallback(
    client: MultiStateHolder, request: HttpRequest, future: HttpFuture, callback: MultiHolder, data: SocketRequestData,
    redirectCount: Int
): ConnectCallback = ConnectCallback { error, connection ->
    if (error != null || connection == null)
    {
        MultiStateHolder.reportConnected(future, error ?: IOException("no connection"), null, request, callback)
    }
    else
    {
        // The response has no status or headers read from the socket, unlike AndroidAsync, where
        // the transport fills them first.
        MultiStateHolder.reportConnected(future, null, HttpResponse(request, (connection as? SocketConnectionAdapter)?.socket), request, callback)
    }
}

/** Builds the timeout task of a request: it cancels the connection and fails the request. */
fun TimeoutRunnable(client: MultiStateHolder, data: SocketRequestData, future: HttpFuture, request: HttpRequest, callback: MultiHolder): Runnable =
    Runnable {
        data.socketCancellable?.cancel()
        MultiStateHolder.reportConnected(future, TimeoutException(), null, request, callback)
    }
