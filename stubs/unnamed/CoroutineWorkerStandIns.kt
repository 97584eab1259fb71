// Stand-ins for the renamed library types that ContinuationWorker's library cases name (kotlinx flows/channels, ktor, DataStore, Firebase Sessions); types and called members only.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

/** A session-manager owner: the client whose token store keeps the session. */
class AuthSession(@JvmField val client: ApiClient)

/** Where the client's session is written: a store and the key under it. */
class TokenStore(@JvmField val refresher: Any?, @JvmField val key: Any?)

// kotlinx flows and channels
interface ProducerChannel
interface ValueCollector { fun emit(value: Any?, frame: ContinuationBase): Any? }
interface ScopeBlock { fun invoke(channel: Any?, frame: ContinuationBase): Any? }
interface EmitterFlow { fun collect(collector: Any?, frame: ContinuationBase): Any? }
class FlowSource(@JvmField val kind: Int, @JvmField val body: Any?)
class ChannelCollector(@JvmField val channel: Any?)
interface SendTarget { fun send(frame: ContinuationBase, value: Any?): Any? }
class ResultFailure(@JvmField val exception: Throwable)
object ResultErrors { @JvmStatic fun exceptionOf(failure: Any?): Throwable = (failure as ResultFailure).exception }
class SendFailure(@JvmField val cause: Throwable)
class SendOutcome(@JvmField val value: Any?)
interface WorkScope
object BatchRunner {
  /** Runs each task block in turn. */
  @JvmStatic fun runAll(tasks: List<*>, scope: WorkScope, frame: ContinuationBase): Any? =
    callFrom(frame) { for (task in tasks) runBlock(task!!, scope); Unit }
}
interface PumpTarget
interface StreamPump {
  fun pumpTo(target: PumpTarget, frame: ContinuationBase): Any?

  companion object { @JvmStatic fun pump(pump: StreamPump, target: PumpTarget, frame: ContinuationBase) = pump.pumpTo(target, frame) }
}
interface ProducerWrapper { val channel: Any? }
class ChannelBlock(@JvmField val action: Function2<Any?, Any?, Any?>)
class CounterBox(@JvmField val count: Any?)
interface MessageChannel {
  fun receive(frame: ContinuationBase): Any?

  companion object { @JvmStatic fun receive(channel: MessageChannel, frame: ContinuationBase) = channel.receive(frame) }
}
class ChannelDrain(@JvmField val pending: Any?, @JvmField val scope: Any?, @JvmField val action: Any?, @JvmField val channel: Any?)
object ContextChecks { @JvmStatic fun ensureActive(context: CoroutineContext) = context.ensureActive() }

// Firebase Sessions
interface SessionsSettingsSource { fun sessionsEnabled(): Boolean? }
interface SessionsSettings {
  val localSettings: SessionsSettingsSource
  val remoteSettings: SessionsSettingsSource
  fun update(frame: ContinuationBase): Any?
}
class FirebaseAppRef {
  @JvmField val listeners = ArrayList<Any>()
  fun ensureActive() {}
}
class SessionsComponent(@JvmField val settings: SessionsSettings, @JvmField val app: FirebaseAppRef)
interface SessionSubscriber { fun isDataCollectionEnabled(): Boolean }
class SubscriberEntry(@JvmField val subscriber: SessionSubscriber)
class SubscriberRegistry {
  private val entries = LinkedHashMap<String, SubscriberEntry>()

  fun subscribers(frame: ContinuationBase): Any? = LinkedHashMap(entries)

  companion object { @JvmField val instance = SubscriberRegistry() }
}
object LogResults { @JvmStatic fun consume(result: Int) = Unit }
class AppListener(@JvmField val kind: Int)
interface SessionConfigStore { fun save(configs: SessionConfigs, frame: ContinuationBase): Any? }
class SettingsFetcher(@JvmField val configStore: SessionConfigStore) {
  companion object { @JvmField val defaultCacheDuration = 86400 }
}
class SessionConfigs(
  @JvmField val sessionsEnabled: Boolean?, @JvmField val samplingRate: Double?, @JvmField val sessionTimeout: Int?,
  @JvmField val cacheDuration: Int, @JvmField val timestamp: Long,
)
class SessionUpdateTask(@JvmField val manager: Any?, unused: Any?, @JvmField val kind: Int)
class SaveSessionTask(@JvmField val persistence: Any?, @JvmField val details: Any?, unused: Any?)
enum class SessionUpdateMode { GENERAL, FALLBACK }

// ktor
interface HttpClientHandle {
  fun context(): CoroutineContext
  fun execute(request: Any?, frame: ContinuationBase): Any?
}
object JobKeys { @JvmField val JOB = kotlinx.coroutines.Job }
typealias JobHandle = kotlinx.coroutines.Job
class ClosedClientException(message: String, kind: Int) : IllegalStateException(message)
interface BodyWriter { val source: () -> Any? }
interface OutputTarget
class TargetStream(@JvmField val target: OutputTarget)
class BufferedOutput(@JvmField val stream: TargetStream)
class WriteChannelAdapter(@JvmField val output: BufferedOutput)
object StreamCopier {
  /**
   * Copies nothing and gives 0 in this stub, where ktor's copyTo moves the bytes and returns how
   * many it copied.
   */
  @JvmStatic fun copy(source: ByteSource, target: WriteChannelAdapter, frame: ContinuationBase): Any? = 0L
}
class StreamWriteException(cause: Throwable) : java.io.IOException(cause)
interface RequestHandler { fun handle(request: Any?, frame: ContinuationBase): Any? }
interface RequestOwner { val handler: RequestHandler }
class HandleRequest

// DataStore preferences
interface PreferenceStoreRun { fun run(block: Any, frame: ContinuationBase): Any? }
class PreferencesStore(@JvmField val store: PreferenceStoreRun) {
  @JvmField val editing: ThreadLocal<Boolean> = ThreadLocal()
}
interface PrefsTransform
class FrozenFlag(@JvmField val flag: Any)
class PreferenceMap(private val map: MutableMap<Any?, Any?>, frozen: Boolean) {
  @JvmField val frozen = FrozenFlag(AtomicBoolean(frozen))

  /**
   * Hands back the backing map itself, where DataStore's Preferences.asMap gives an unmodifiable
   * map.
   */
  fun asMap(): Map<Any?, Any?> = map
}
interface UriLoader { fun load(uri: android.net.Uri, frame: ContinuationBase): Any? }
interface UriLoaderOwner { val loader: UriLoader }
