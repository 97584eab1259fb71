// Stand-in for the other library internals that MultiStateHolder's cases name (renamed): Glide's active resources and model loader registry, WorkManager's constraint trackers, Dagger providers, emoji2's metadata, the loader's reload state and small helpers.
package unnamed

import android.content.Context
import androidx.core.util.Pools
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex

typealias GraphMap = androidx.collection.SimpleArrayMap<Any?, Any?>
typealias NodePool = Pools.SimplePool<Any>
typealias ListPool = Pools.Pool<Any>
typealias CompactSet = androidx.collection.ArraySet<Any?>
typealias WebUrl = com.bumptech.glide.load.model.GlideUrl
typealias SuspendLock = Mutex

/** The key of a cached resource. */
interface CacheKey

/** Told when an active resource is released. */
fun interface ResourceListener
{
    fun onResourceReleased(key: CacheKey, resource: EngineResource)
}

/** A resource in use, with the key it is cached under. */
class EngineResource(
    @JvmField val resource: Any, @JvmField val isCacheable: Boolean, @JvmField val isRecyclable: Boolean,
    @JvmField val key: CacheKey, @JvmField val listener: ResourceListener
)

/** A weak reference to an active resource; it keeps the inner resource while that may go back to the cache. */
class ResourceWeakRef(@JvmField val key: CacheKey, engineResource: EngineResource, queue: ReferenceQueue<Any?>) :
    WeakReference<EngineResource>(engineResource, queue)
{
    @JvmField val isCacheable = engineResource.isCacheable
    /**
     * Keeps the resource whenever it is cacheable; Glide also requires active-resource retention
     * to be allowed.
     */
    @JvmField var resource: Any? = if (engineResource.isCacheable) engineResource.resource else null
}

/** Builds the loader of a registry entry. */
fun interface LoaderBuilder
{
    fun build(registry: MultiStateHolder): Any?
}

/** The builder of the loader of web URLs as streams. */
class UrlLoaderBuilder(@JvmField val build: (MultiStateHolder) -> Any?) : LoaderBuilder
{
    override fun build(registry: MultiStateHolder): Any? = build.invoke(registry)
}

/** Loads data for a model. */
interface ResourceLoader

/** Several loaders asked in turn (kind 2). */
class CompositeLoader(@JvmField val kind: Int, @JvmField val loaders: List<*>, @JvmField val pool: ListPool) : ResourceLoader

/** The loader that loads nothing (kind 2). */
class EmptyLoader(@JvmField val kind: Int) : ResourceLoader

/** Makes composite loaders. */
class MultiLoaderFactory

/** Thrown when no loader handles a model. */
class NoLoaderFoundException(message: String) : RuntimeException(message)

/** A WorkManager constraint tracker of the application context. */
open class ConstraintTracker(context: Context, @JvmField val taskExecutor: TaskExecutor)
{
    @JvmField val appContext: Context = context.applicationContext
    @JvmField val context: Context = appContext

    /**
     * Empty here, so no tracker ever starts or stops listening; WorkManager's trackers register
     * for system updates.
     */
    open fun startTracking() {}

    open fun stopTracking() {}
}

class BatteryTracker(context: Context, taskExecutor: TaskExecutor) : ConstraintTracker(context, taskExecutor)

class BatteryLevelTracker(context: Context, taskExecutor: TaskExecutor) : ConstraintTracker(context, taskExecutor)

class NetworkTracker(context: Context, taskExecutor: TaskExecutor) : ConstraintTracker(context, taskExecutor)

class StorageTracker(context: Context, taskExecutor: TaskExecutor) : ConstraintTracker(context, taskExecutor)

/** Gives a value (a Dagger provider). */
interface ValueProvider
{
    fun get(): Any
}

/** A provider of a dependency. */
fun interface ProviderRef
{
    fun get(): Any?
}

/** A provider that makes its value once. */
class CachedProvider(private val provider: ProviderRef) : ProviderRef
{
    private var value: Any? = null
    private var made = false

    @Synchronized
    override fun get(): Any?
    {
        if (!made)
        {
            value = provider.get()
            made = true
        }
        return value
    }
}

/** A module that holds one value. */
class ModuleHolder(@JvmField val value: Any?)

class CoreDependency

class StorageDependency

class SchedulerDependency

class ClockDependency

/** The service made from its four dependencies. */
class ComposedService(
    @JvmField val core: CoreDependency, @JvmField val storage: StorageDependency, @JvmField val scheduler: SchedulerDependency,
    @JvmField val clock: ClockDependency
)

/** Three lists of a holder. */
interface ListGroup
{
    fun firstList(): ArrayList<*>

    fun secondList(): ArrayList<*>

    fun thirdList(): ArrayList<*>
}

/** A value that may be absent. */
class OptionalValue(@JvmField val value: Any?)

class ConfigSource

class ConfigHandler

class ConfigOptions

/** The marker of a lazy value not computed yet. */
class UnsetValue private constructor()
{
    companion object
    {
        @JvmField val INSTANCE = UnsetValue()
    }
}

/** Names threads by kind; kind 0 is Glide's active resource cleanup. */
class NamedThreadFactory(@JvmField val kind: Int) : ThreadFactory
{
    private val count = AtomicInteger()

    override fun newThread(task: Runnable): Thread
    {
        val thread = Thread({
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
            task.run()
        }, "glide-active-resources-" + count.getAndIncrement())
        return thread
    }
}

/** A flatbuffers table of emoji metadata: a byte buffer and the table's position in it. */
class MetadataList(@JvmField val buffer: ByteBuffer, @JvmField val tablePosition: Int)
{
    /** The offset of a field in the table, or 0 when the field is absent. */
    fun fieldOffset(vtableOffset: Int): Int
    {
        val vtable = tablePosition - buffer.getInt(tablePosition)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }
}

/** One emoji of the metadata repository (MultiStateHolder kind 24), by its index in the list. */
class EmojiGlyph(@JvmField val repo: MultiStateHolder, @JvmField val index: Int)
{
    /** The glyph's metadata table. */
    fun metadata(): MetadataList
    {
        val list = repo.first as MetadataList
        val vector = list.fieldOffset(6) + list.tablePosition
        val element = vector + list.buffer.getInt(vector) + 4 + index * 4
        return MetadataList(list.buffer, element + list.buffer.getInt(element))
    }

    /** The codepoint at position i of the emoji's sequence. */
    fun codepointAt(i: Int): Int
    {
        val item = metadata()
        val vector = item.fieldOffset(16) + item.tablePosition
        return item.buffer.getInt(vector + item.buffer.getInt(vector) + 4 + i * 4)
    }
}

/** A node of the codepoint trie that finds emojis. */
class GlyphTrieNode(capacity: Int)
{
    @JvmField val children = HashMap<Int, GlyphTrieNode>(capacity)
    @JvmField var glyph: EmojiGlyph? = null

    /** Adds the glyph under its codepoints start to end. */
    fun put(glyph: EmojiGlyph, start: Int, end: Int)
    {
        val child = children.getOrPut(glyph.codepointAt(start)) { GlyphTrieNode(1) }
        if (end > start)
        {
            child.put(glyph, start + 1, end)
        }
        else
        {
            child.glyph = glyph
        }
    }
}

/** The state of a one-time signal before it is completed. */
class PendingState

/** A signal completed once with a value. */
class CompletionSignal
{
    private var value: Any? = PendingState()

    @Synchronized
    fun state(): Any? = value

    @Synchronized
    fun complete(result: Any?): Boolean
    {
        if (value !is PendingState)
        {
            return false
        }
        value = result
        return true
    }
}

object Signals
{
    @JvmStatic fun newSignal(): CompletionSignal = CompletionSignal()
}

/** The result of one load. */
class LoadResult(@JvmField val value: Any?)

/** Holds the latest load result. */
class LoadState
{
    @JvmField var current: LoadResult? = null

    fun update(result: LoadResult)
    {
        current = result
    }
}

/** Runs loads one at a time. */
class LoadRunner
{
    private val lock = Mutex()

    suspend fun run(block: ReloadBlock): Any?
    {
        lock.lock()
        try
        {
            return DataLoader.load(block.loader, true)
        }
        finally
        {
            lock.unlock()
        }
    }
}

/** A reload of the loader on behalf of its dependency holder. */
class ReloadBlock(@JvmField val loader: DataLoader, @JvmField val holder: MultiStateHolder, @JvmField val unused: Any?)

typealias FrozenList = ItemList
typealias FrozenArrayList = RegularImmutableList2
