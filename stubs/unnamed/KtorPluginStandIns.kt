// Stand-in for ktor client and kotlinx-serialization internals (renamed) that DispatchFunction's plugin cases name: plugin builder, configs, hooks, pipelines and the hook lambdas they register.
package unnamed

import java.nio.charset.Charset

/** The scope a response validator runs in. */
class ValidationScope

/** Builds one client plugin: its config, its client, and the handlers it registers on hooks. */
class PluginBuilder(@JvmField val client: ClientCore, @JvmField val config: Any?)
{
    @JvmField val handlers = ArrayList<Pair<Any?, Any?>>()

    /** Registers handler on hook; the handlers run in registration order. */
    fun on(hook: Any?, handler: Any?)
    {
        handlers.add(Pair(hook, handler))
    }
}

/** A stage of a pipeline. */
class PipelineStage(@JvmField val name: String)
{
    override fun toString(): String = "Phase('" + name + "')"
}

/** An interceptor pipeline: interceptors by stage, in the order added. */
class InterceptorPipeline
{
    @JvmField val interceptors = LinkedHashMap<PipelineStage, ArrayList<Any?>>()

    fun intercept(stage: PipelineStage, interceptor: Any?)
    {
        // Unlike ktor's Pipeline, which throws InvalidPhaseException for a phase not registered,
        // this stub accepts any stage.
        interceptors.getOrPut(stage) { ArrayList() }.add(interceptor)
    }
}

/** The client's pipelines. */
class ClientCore
{
    @JvmField val requestPipeline = InterceptorPipeline()
    @JvmField val sendPipeline = InterceptorPipeline()
    @JvmField val responsePipeline = InterceptorPipeline()
}

object Phases
{
    @JvmField val RENDER = PipelineStage("Render")
    @JvmField val TRANSFORM = PipelineStage("Transform")
    @JvmField val PARSE = PipelineStage("Parse")
}

object ClientHooks
{
    @JvmField val SETUP_REQUEST = Any()
    @JvmField val TRANSFORM_RESPONSE_BODY = Any()
    @JvmField val REQUEST_ERROR = Any()
}

object SendHooks
{
    @JvmField val SEND = Any()
}

/** Logs what the default transforms do. */
class TransformLogger(@JvmField val tag: String)

object DefaultTransforms
{
    @JvmField val LOGGER = TransformLogger("io.ktor.client.plugins.defaultTransformers")
}

object DefaultCharsets
{
    @JvmField val FALLBACK: Charset = Charsets.UTF_8
}

/** The content-encoding plugin's config: its encoders, in order and as a set. */
class EncodingConfig
{
    @JvmField val encoderList = ArrayList<Any?>()
    @JvmField val encoderSet = LinkedHashSet<Any?>()
}

/** The response validation plugin's config. */
class ValidatorConfig
{
    @JvmField var expectSuccess = true
    @JvmField val responseValidators = ArrayList<Any?>()
    @JvmField val exceptionHandlers = ArrayList<Any?>()
}

/** The charset plugin's config: accepted charsets, their qualities and the response fallback. */
class CharsetConfig
{
    @JvmField val charsets = LinkedHashSet<Charset>()
    @JvmField val charsetQualities = LinkedHashMap<Charset, Float>()
    @JvmField var responseCharsetFallback: Charset = Charsets.UTF_8
}

/** The config of a plugin with no settings. */
class PluginSettings

object Maps2
{
    /** The map's entries as pairs. */
    @JvmStatic fun toPairList(map: Map<*, *>): List<ValuePair> = map.entries.map { ValuePair(it.key, it.value) }
}

/** A header name compared without case. */
class CaseInsensitiveKey(@JvmField val content: String)
{
    override fun equals(other: Any?): Boolean = other is CaseInsensitiveKey && other.content.equals(content, ignoreCase = true)

    override fun hashCode(): Int = content.lowercase().hashCode()

    override fun toString(): String = content
}

/** A map entry of a key and a value. */
class KeyValueEntry(override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>
{
    override fun toString(): String = key.toString() + "=" + value
}

/** Something with a text. */
class TextHolder(@JvmField val text: String)

/** Something with a named value. */
class NamedValue(@JvmField val name: String, @JvmField val value: Any)

/** An element of a parsed format. */
open class ElementBase

/** An element that matched. */
class MatchedElement : ElementBase()

/** Thrown when a stored file cannot be read. */
class StoreCorruptionException(message: String, cause: Throwable?) : Exception(message, cause)

/** Builds a class descriptor from named elements. */
class DescriptorBuilder(@JvmField val serialName: String)
{
    @JvmField val elements = LinkedHashMap<String, Any?>()

    fun element(name: String, descriptor: Any?)
    {
        elements.put(name, descriptor)
    }
}

/** A descriptor made on first use. */
class DeferredDescriptor(@JvmField val supplier: DescriptorSupplier)
{
    val original: Any? by lazy { supplier.invoke() }
}

/** Supplies the descriptor of a JSON element kind (kinds 10 to 14). */
class DescriptorSupplier(@JvmField val kind: Int) : () -> Any?
{
    /**
     * This stub gives the kind's name as a string, where kotlinx-serialization gives a
     * SerialDescriptor.
     */
    override fun invoke(): Any? = when (kind)
    {
        10 -> "JsonPrimitive"
        11 -> "JsonNull"
        12 -> "JsonLiteral"
        13 -> "JsonObject"
        else -> "JsonArray"
    }
}

/** A JSON element. */
open class JsonNode

object JsonStrings
{
    /** Appends the text in JSON quotes, with quotes, backslashes and control characters escaped. */
    @JvmStatic fun appendQuoted(text: String, builder: StringBuilder)
    {
        builder.append('"')
        for (c in text)
        {
            when
            {
                c == '"' -> builder.append("\\\"")
                c == '\\' -> builder.append("\\\\")
                c == '\n' -> builder.append("\\n")
                c == '\r' -> builder.append("\\r")
                c == '\t' -> builder.append("\\t")
                c < ' ' -> builder.append(String.format("\\u%04x", c.code))
                else -> builder.append(c)
            }
        }
        builder.append('"')
    }
}

/** JSON settings. */
class JsonSettings
{
    @JvmField var encodeDefaults = false
    @JvmField var ignoreUnknownKeys = false
    @JvmField var isLenient = false
    @JvmField var coerceInputValues = false
}

/** The hook handlers that the plugin cases register; each holds what its body captured. */
class RequestHookLambda(@JvmField val arity: Int, @JvmField val completion: Any?)

class ResponseHookLambda(@JvmField val arity: Int, @JvmField val completion: Any?, @JvmField val kind: Int)

class EncodeRequestLambda(@JvmField val builder: PluginBuilder, @JvmField val completion: Any?, @JvmField val encoders: List<*>, @JvmField val encoderSet: Set<*>)

class DecodeResponseLambda(@JvmField val builder: PluginBuilder, @JvmField val completion: Any?, @JvmField val encoders: List<*>, @JvmField val encoderSet: Set<*>)

class ValidatorLambda(@JvmField val arity: Int, @JvmField val completion: Any?)

class InterceptLambda(@JvmField val captured: Any?, @JvmField val completion: Any?, @JvmField val kind: Int)
{
    constructor(arity: Int, completion: Any?) : this(arity, completion, 0)
}

class SetupRequestLambda(@JvmField val expectSuccess: Boolean, @JvmField val completion: Any?)

class SendLambda(@JvmField val captured: Any?, @JvmField val completion: Any?, @JvmField val kind: Int)

class ErrorLambda(@JvmField val handlers: List<*>, @JvmField val completion: Any?, @JvmField val kind: Int)

class DefaultTransformLambda(@JvmField val arity: Int, @JvmField val completion: Any?, @JvmField val kind: Int)

class ClientTransformLambda(@JvmField val client: ClientCore, @JvmField val completion: Any?)

class RenderRequestLambda(@JvmField val acceptHeader: String, @JvmField val requestCharset: Charset, @JvmField val completion: Any?)

class ResponseCharsetLambda(@JvmField val fallback: Charset, @JvmField val completion: Any?)

class TimeoutLambda(@JvmField val requestTimeout: Long?, @JvmField val connectTimeout: Long?, @JvmField val socketTimeout: Long?, @JvmField val completion: Any?)
