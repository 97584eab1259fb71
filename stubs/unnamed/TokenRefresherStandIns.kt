// Stand-in for the library types that TokenRefresherHolder's roles name (renamed): media3's codec buffer enqueuer, Play services' remote call, Glide's cache key updater, Cast's service binder, image binder and request handler, Firebase's app, token refresher and app state monitor, and the ads request factory.
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import com.google.android.gms.tasks.Task
import java.security.MessageDigest

/** Queues input buffers of a codec (media3's buffer enqueuer). */
interface CodecInputQueue
{
    fun start()

    fun flush()

    fun shutdown()

    fun drain()

    fun setParameters(params: Bundle)

    fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int)

    fun queueSecureInputBuffer(index: Int, info: CryptoData, presentationTimeUs: Long, flags: Int)
}

/** The crypto info of an encrypted sample. */
class CryptoData
{
    @JvmField val cryptoInfo = MediaCodec.CryptoInfo()
}

/** A call made on a connected client, completing its task source (Play services' RemoteCall). */
interface RemoteCall
{
    fun accept(client: Any?, source: Any?)
}

/** Adds an option's value to a cache key (Glide's Option.CacheKeyUpdater). */
interface CacheKeyUpdater
{
    fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
}

/** A part with a start and an end of its life. */
interface LifecycleHook

/** Told when a bitmap is ready (Cast image loading). */
interface BitmapCallback
{
    fun zza(bitmap: Bitmap?)
}

/** Supplies an ad request result. */
interface AdResultSupplier
{
    fun zza(): AdResult
}

/** A connected Cast client: its service binder and context. */
open class CastClient(private val clientContext: Context, private val service: CastServiceStub)
{
    fun getService(): CastServiceStub = service

    fun getContext(): Context = clientContext
}

/** The Cast service binder; with no device there is no remote side, so calls are dropped. */
open class CastServiceStub : com.google.android.gms.internal.cast.zza()
{
    fun zzd(code: Int, parcel: Parcel)
    {
        parcel.recycle()
    }
}

/** The id of a Cast log session. */
class SessionInfo(@JvmField val logSessionId: String?)

/** Told about finished Cast requests. */
fun interface CastRequestCallbacks
{
    fun onTaskCompleted(name: String, task: Task<*>)
}

/** Handles Cast requests and reports their tasks. */
class CastRequestHandler(@JvmField val callbacks: CastRequestCallbacks)

/** Shows a bitmap that a Cast image request loaded. */
open class ImageBinder
{
    @JvmField var bitmap: Bitmap? = null

    open fun setBitmap(bitmap: Bitmap?, attempt: Int)
    {
        this.bitmap = bitmap
    }

    companion object
    {
        @JvmField val logger = CastLogger("ImageBinder")
    }
}

/** A Firebase app: its name and application context. */
class AppInstance(@JvmField val name: String, @JvmField val appContext: Context)
{
    @JvmField var deleted = false

    fun ensureActive()
    {
        check(!deleted) { "FirebaseApp was deleted" }
    }
}

/** Refreshes the sign-in token on its own handler thread. */
class TokenRefresher
{
    @JvmField var handler: Handler? = null
    @JvmField var refreshTask: TokenRefreshTask? = null

    companion object
    {
        @JvmField val logger = CastLogger("TokenRefresher")
    }
}

/** One token refresh of the named app; with no sign-in service nothing is refreshed. */
class TokenRefreshTask(@JvmField val refresher: TokenRefresher, @JvmField val name: String) : Runnable
{
    override fun run()
    {
        TokenRefresher.logger.log("Token refresh for " + name + ": no sign-in service")
    }
}

/** Told when the app moves between background and foreground. */
class AppStateListener(@JvmField val target: Any?, @JvmField val kind: Int)

/** Tracks whether the app is in the foreground and tells its listeners. */
class AppStateMonitor
{
    @JvmField val listeners = ArrayList<AppStateListener>()
    @JvmField var application: Application? = null

    fun addListener(listener: AppStateListener)
    {
        synchronized(listeners) { listeners.add(listener) }
    }

    companion object
    {
        @JvmField var instance = AppStateMonitor()

        @JvmStatic fun initialize(application: Application)
        {
            instance.application = application
        }
    }
}

/** The result of an ad request: no ad, with the reason. */
class AdResult(@JvmField val format: String, @JvmField val error: String?)

/** A made ad request; it loads nothing. */
class AdRequest(@JvmField val format: String, @JvmField val extras: Bundle)
{
    fun zza(): AdResult = AdResult(format, "No ad config.")
}

/** Makes ad requests for its source. */
class AdRequestFactory(@JvmField val source: Any?)
{
    fun create(
        source: Any?, adUnit: String?, format: String, request: Any?, listener: Any?, flags: Int, options: Any?, extras: Bundle,
        unused: Any?
    ): AdRequest = AdRequest(format, extras)
}
