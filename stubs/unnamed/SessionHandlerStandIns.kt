// Stand-ins for the renamed library types that AppSessionHandler's library roles name (ktor plugins and pipelines, Play Billing, androidx.webkit, media3 metadata, Firebase components, Kotlin reflection constants); types and called members only.
package unnamed

import android.net.Uri
import android.webkit.WebView
import com.android.billingclient.api.Purchase
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

// Interfaces AppSessionHandler implements
interface ByteBufferAdapter {
  fun wrap(bArr: ByteArray): Any
  fun targetType(): Class<*>
  fun copyRange(i: Int, bArr: ByteArray?, i2: Int): ByteArray
}
/** Play Billing's PurchasesResponseListener. */
interface PurchasesResultListener { fun onPurchasesResult(result: BillingResponse, list: List<Purchase>) }
interface WebViewProviderSource {
  fun createWebView(webView: WebView): WebViewProviderBoundaryInterface
  fun getStatics(): StaticsBoundaryInterface
}
interface HierarchyErrorReporter {
  fun reportIncompleteHierarchy(descriptor: ClassDescriptorInfo, arrayList: ArrayList<*>)
  fun reportCannotInferVisibility(member: MemberDescriptorInfo)
}
interface OptionalFlagSource { fun optionalFlag(): Boolean? }
interface StringArraySource { fun names(): Array<String> }
interface ClientPluginSpec {
  fun getKey(): PluginKey
  fun prepare(block: PluginConfigBlock): Any
  fun installPlugin(obj: Any, client: NetClient)
}
interface StreamParser { @Throws(ParseFailureException::class) fun parse(uri: Uri, stream: LoadableStream): Any? }
interface ClientHookSpec { fun installHook(client: NetClient, filterStateSlot: HookHandler) }

// Play Billing
class BillingResponse(@JvmField val responseCode: Int)
class BillingHelper { companion object { @JvmStatic fun getInstance() = BillingHelper() } }
class AccountState(@JvmField val premium: Boolean) { companion object { @JvmStatic fun getInstance() = AccountState(Billing.getInstance().isPremium()) } }

// ktor plugins and pipelines
class PluginKey(@JvmField val name: String)
class PluginConfigBlock
class ClientPluginImpl(@JvmField val block: PluginConfigBlock?) { companion object { @JvmField val KEY = PluginKey("ClientPlugin") } }
class PipelinePhase(@JvmField val name: String, @JvmField val kind: Int)
class PhaseRelation
class PhaseEntry(@JvmField val phase: PipelinePhase, @JvmField val relation: PhaseRelation)
class PipelineException(message: String, kind: Int) : IllegalStateException(message)
class Pipeline {
  @JvmField val phases = ArrayList<PhaseEntry>()
  @JvmField val interceptors = ArrayList<Pair<PipelinePhase, Any>>()

  fun hasPhase(phase: PipelinePhase) = phases.any { it.phase == phase }
  fun phaseIndex(phase: PipelinePhase) = phases.indexOfFirst { it.phase == phase }
  /**
   * This appends even for a phase that is not in phases; ktor's Pipeline.intercept throws
   * InvalidPhaseException for an unregistered phase.
   */
  fun intercept(phase: PipelinePhase, interceptor: Any) { interceptors.add(phase to interceptor) }
}
class NetClient {
  /**
   * All three pipelines start with no phases here, whereas ktor's client pipelines come with their
   * standard phases already registered.
   */
  @JvmField val requestPipeline = Pipeline()
  @JvmField val receivePipeline = Pipeline()
  @JvmField val responsePipeline = Pipeline()
}
object ClientPhases {
  @JvmField val SEND = PipelinePhase("Send", 0)
  @JvmField val RECEIVE = PipelinePhase("Receive", 0)
  @JvmField val TRANSFORM = PipelinePhase("Transform", 0)
}
class PluginInterceptor(@JvmField val plugin: ClientPluginImpl, unused: Any?)
interface HookHandler
interface SendHook : HookHandler
interface ReceiveHook : HookHandler
class SendHookInterceptor(@JvmField val hook: SendHook, unused: Any?, @JvmField val kind: Int)
class ReceiveHookInterceptor(@JvmField val hook: ReceiveHook, unused: Any?, @JvmField val kind: Int)
class ApiException(message: String) : Exception(message)

// Kotlin reflection
interface ClassDescriptorInfo { fun getName(): Any? }
interface MemberDescriptorInfo
interface BuiltIns {
  fun getPrimitiveArrayType(kind: PrimitiveKind): Any

  /** Sets the built-ins up once (KotlinBuiltIns.initialize). */
  fun initialize() {}
}
interface ModuleScope { fun getBuiltIns(): BuiltIns }
typealias ScopedModule = ModuleScope
open class ArrayConst(@JvmField val elements: List<ConstValue>, @JvmField val type: Any?) : ConstValue(elements)
class TypedArrayConst(elements: List<ConstValue>, type: Any?) : ArrayConst(elements, type)
class PrimitiveArrayTypeProvider(@JvmField val kind: PrimitiveKind, @JvmField val tag: Int)
class ByteConst(value: Byte) : ConstValue(value)
class ShortConst(value: Short) : ConstValue(value)
class IntConst(value: Int) : ConstValue(value)
class LongConst(value: Long) : ConstValue(value)
class CharConst(value: Char) : ConstValue(value)
class PrimitiveConst(value: Any) : ConstValue(value)
class StringConst(value: String) : ConstValue(value)
class NullConst(value: Any?) : ConstValue(value)
class NotNullType(@JvmField val original: SimpleType, @JvmField val strict: Boolean) : ResolvedType(original.constructor)
class StubType(constructor: TypeConstructor) : ResolvedType(constructor)
class TypeParameterImpl(@JvmField val resolved: Boolean) : TypeParameter
object TypeNullability { @JvmStatic fun isNullable(type: ResolvedType) = TypeUnwrap.toSimple(type).nullable }
class TypeCheckContext { fun newState(): Any = this; companion object { @JvmField val DEFAULT = TypeCheckContext() } }
object TypeUnwrap {
  /**
   * A flexible type maps to its lower bound, and any type outside the three listed cases maps to a
   * nullable type, so TypeNullability.isNullable follows these rules. Kotlin's own
   * TypeUtils.isNullableType checks a flexible type's upper bound instead.
   */
  @JvmStatic fun toSimple(type: ResolvedType): SimpleType = when (type) {
    is SimpleType -> type
    is FlexibleType -> toSimple(type.lower)
    is NotNullType -> type.original.withNullability(false)
    else -> SimpleType(type.constructor, true)
  }
}
object SupertypePolicy { @JvmField val DEFAULT = this }

// media3 metadata
interface MetadataParser
class BinaryMetadataParser(@JvmField val kind: Int) : MetadataParser
class IcyMetadataParser : MetadataParser
class Id3MetadataParser(@JvmField val predicate: Any?) : MetadataParser
class Scte35MetadataParser : MetadataParser
class ParseFailureException(message: String) : java.io.IOException(message)
open class LoadableStream(input: java.io.InputStream) : java.io.FilterInputStream(input)
object LineParser { @JvmStatic fun parse(line: String?): Any? = line?.trim()?.toLong() }

// Firebase components and dependency injection
class ComponentSpec(
  @JvmField val name: String?, @JvmField val interfaces: Any?, @JvmField val dependencies: Any?, @JvmField val instantiation: Int,
  @JvmField val kind: Int, @JvmField val factory: Any?, @JvmField val events: Any?,
)
class NamedComponentFactory(@JvmField val kind: Int, @JvmField val name: String, @JvmField val component: ComponentSpec)
class QualifiedType(@JvmField val qualifier: Class<*>, @JvmField val type: Class<*>) {
  override fun equals(other: Any?) = other is QualifiedType && other.qualifier == qualifier && other.type == type
  override fun hashCode() = qualifier.hashCode() * 31 + type.hashCode()
}
annotation class ExecutorQualifier
class ExecutorBackedHandler(@JvmField val executor: java.util.concurrent.Executor)

// auth helpers
object AuthHelpers {
  /** Records the device of the user in user_devices (one row per user and device). */
  @JvmStatic suspend fun registerDevice(client: ApiClient, userId: String, deviceId: String) {
    val (table, db, path) = Requests.resolve(client, "user_devices")
    val request = RequestContainer(emptyMap(), path, null, 2)
    request.body = linkedMapOf("user_id" to userId, "device_id" to deviceId)
    request.conflict = listOf("user_id", "device_id")
    RemoteSource.fetch(db, table, request)
  }

  @JvmStatic fun putChallenge(body: JsonBodyBuilder, challenge: String) { body.content["code_challenge"] = challenge }
}
class JsonBodyBuilder(@JvmField val kind: Int) { @JvmField val content = LinkedHashMap<String, Any?>() }
object JsonBuilders { @JvmStatic fun put(body: JsonBodyBuilder, key: String, value: Any?) { body.content[key] = value } }
object BodyFormats { @JvmField val DEFAULT = "application/json" }
class JsonBody(private val content: Map<*, *>) { override fun toString(): String = com.google.gson.Gson().toJson(content) }

// session storage
class SessionStorage(@JvmField val context: kotlin.coroutines.CoroutineContext, @JvmField val values: MutableMap<String, String>)
object CoroutineRunner {
  @JvmStatic suspend fun withinContext(context: kotlin.coroutines.CoroutineContext, block: Any): Any? =
    kotlinx.coroutines.withContext(context) { runBlock(block, this) }
}
/** Removes the key from the storage (kind 1). */
class StorageClearTask(private val storage: SessionStorage, private val key: String, unused: Any?, private val kind: Int) : suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? = storage.values.remove(key)
}
