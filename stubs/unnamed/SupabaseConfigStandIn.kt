// Stand-in for the supabase-kt client builder's settings (modules, HTTP, JSON, scope) that AppScopes fills in.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

typealias JsonKey = com.google.gson.annotations.SerializedName

/** The coroutine scope the sync jobs run in. */
interface SyncScope : CoroutineScope

/** Also a renamed lazy computation (R8-merged; kind picks which), as CloneableClassScope makes it. */
class ScopeFactory(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val context: Any?) : () -> Any? {
  override fun invoke(): Any? = throw UnsupportedOperationException()

  companion object {
    @JvmStatic fun create(context: CoroutineContext): SyncScope = object : SyncScope {
      override val coroutineContext = context
    }
  }
}

object ContextCombiner { @JvmStatic fun combine(a: CoroutineContext, b: CoroutineContext) = a + b }
object JobFactory { @JvmStatic fun create() = SupervisorJob() }
object WorkDispatcher { @JvmField val shared: CoroutineContext = Dispatchers.IO }
/** Also ConverterRegistry's renamed converter and dispatcher holder: a factory with a mode. */
class DispatcherHolder @JvmOverloads constructor(@JvmField val factory: Any?, @JvmField val mode: Int = 0) : Converter {
  /** As media3's video sink (VideoFrameRenderer's source): its renderer context and the last output format. */
  @JvmField var context: Any? = null
  @JvmField var timer: Any? = null
  companion object { @JvmField val dispatcher: CoroutineContext = Dispatchers.IO }
}

/** A configuration lambda of the client builder, chosen by kind. */
class ConfigBlocks(@JvmField val kind: Int)

/**
 * The config is ignored and Gson is used, where supabase-kt's default serializer is
 * kotlinx.serialization.
 */
object JsonFactory { @JvmStatic fun create(config: ConfigBlocks) = com.google.gson.Gson() }
class JsonSerializerAdapter(@JvmField val json: com.google.gson.Gson)

class ClientDefaults {
  companion object { @JvmField val instance = lazy { ClientDefaults() } }
}

class HttpSettingsBuilder { @JvmField var configure: ConfigBlocks? = null }
class HttpSettings(@JvmField val builder: HttpSettingsBuilder)
class NetworkSettings(@JvmField val secure: Boolean, @JvmField val http: HttpSettings, @JvmField val interceptors: List<Any>, val requestTimeout: Duration)
class PluginInstaller(@JvmField val kind: Int, @JvmField val module: Any, @JvmField val config: Any?)

class AuthModule {
  fun configure(block: ConfigBlocks): Any = block

  companion object { @JvmField val companion = AuthModule() }
}

object AuthModuleCompanion { const val KEY = "auth" }

class RestConfig {
  @JvmField var schema: String = "public"
  @JvmField var conversion: Any? = null
}

class RestModule { companion object { @JvmField val companion = RestModule() } }

object ClientOptions { @JvmField val standard: Any? = null }

class ApiClientConfig(
  @JvmField val host: String,
  @JvmField val options: Any?,
  @JvmField val network: NetworkSettings,
  @JvmField val serializer: JsonSerializerAdapter,
  @JvmField val dispatcher: CoroutineContext,
  @JvmField val plugins: Map<String, PluginInstaller>,
  @JvmField val defaults: ClientDefaults,
)

object Collections2 {
  /** The first list's elements, then the second's. */
  @JvmStatic fun plus(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second

  @JvmStatic fun last(list: List<*>): Any? = list.last()

  @JvmStatic fun <T> toMutableSet(items: Iterable<T>): MutableSet<T> = items.toMutableSet()

  /** The first element, or null when there is none. */
  @JvmStatic fun firstOrNull(items: Iterable<*>): Any? = items.iterator().let { if (it.hasNext()) it.next() else null }

  @JvmStatic fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()

  @JvmStatic fun toList(items: Iterable<*>): List<Any?> = ArrayList<Any?>().apply { for (item in items) add(item) }

  /** A sorted copy of the list. */
  @JvmStatic fun sorted(comparator: Comparator<Any?>, items: Iterable<*>): List<Any?> = toList(items).sortedWith(comparator)
}
