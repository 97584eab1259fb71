// Stand-in for kotlin-reflect and kotlinx-metadata internals (renamed): not-found classes, enum entry descriptors, flag delegates and scopes, as MultiStateHolder's reflection cases use them.
package unnamed

import kotlinx.coroutines.sync.Mutex

typealias NameResolver = StringTable
typealias EnumEntries = kotlin.enums.EnumEntries<*>
typealias EnumEntryList = List<*>

/** The module that not-found classes are made for. */
class DescriptorModule

/** A request for a class by id and the counts of its type parameters; equal requests share a descriptor. */
data class ClassRequest(@JvmField val classId: ClassRef, @JvmField val typeParameterCounts: List<*>)

/** The memoized computations of MultiStateHolder kind 26: kind 0 makes a package fragment, kind 1 a class descriptor. */
class DescriptorLoader(@JvmField val holder: MultiStateHolder, @JvmField val kind: Int) : (Any?) -> Any?
{
    override fun invoke(argument: Any?): Any? = when (kind)
    {
        0 -> argument
        else -> ClassDescriptorRef((argument as ClassRequest).classId)
    }
}

/** A class read from metadata: its proto and deserialization context. */
class DeserializedClass(@JvmField val classProto: ClassProto, @JvmField val context: Context) : DeclarationContainer()
{
    /** The class proto as PropertySignature reads it. */
    @JvmField var classData: ClassData? = null

    class ClassProto(@JvmField val enumEntries: List<EnumEntryProto>)

    class Context(@JvmField val nameResolver: NameResolver, @JvmField val components: DeserializationComponents)
}

/** What deserialization shares, here its storage manager. */
class DeserializationComponents(@JvmField val storageManager: StorageManager)

/** The enum entry computations of MultiStateHolder kind 15: kind 4 finds the entry proto of a name, or null. */
class CallbackFunction(@JvmField val kind: Int, @JvmField val holder: MultiStateHolder, @JvmField val owner: DeserializedClass) : (Any?) -> Any?
{
    override fun invoke(name: Any?): Any? = (holder.first as Map<*, *>).get(name)
}

/** The lazy computations of MultiStateHolder: kind 15 gives the enum entry names. */
class LazyComputation(@JvmField val holder: MultiStateHolder, @JvmField val kind: Int) : () -> Any?
{
    override fun invoke(): Any? = HashSet((holder.first as Map<*, *>).keys)
}

object RuntimeSupport
{
    /** The name at index in the resolver's string table. */
    @JvmStatic fun nameOf(resolver: NameResolver, index: Int): Identifier = Identifier(resolver.getString(index))

    /** A new unlocked suspending lock. */
    @JvmStatic fun newLock(): Mutex = Mutex()
}

object MapSizing
{
    /** A hash map capacity that holds size entries without resizing. */
    @JvmStatic fun capacityFor(size: Int): Int = if (size < 3) size + 1 else (size / 0.75f + 1.0f).toInt()
}

object IterableSizes
{
    /** The size of a collection, or the default for any other iterable. */
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/** The scope that lazy declarations belong to. */
class OwnerScope

/** The type entries of a scope. */
class TypeEntries

/** The options of a scope. */
class ScopeOptions

/** Declarations of a scope, made on first use from its entries. */
class LazyDeclarations(@JvmField val holder: MultiStateHolder, @JvmField val entries: TypeEntries)

/** Something whose flags are stored in one int. */
interface FlagOwner
{
    var flags: Int
}

/** Reads and writes the flags int of an owner. */
class IntFieldStore
{
    fun get(owner: FlagOwner): Int = owner.flags

    fun set(owner: FlagOwner, value: Int)
    {
        owner.flags = value
    }
}

/** The fields that share one bit range; decode finds the one the flags hold. */
class BitFieldGroup(@JvmField val fields: List<BitField>)
{
    fun decode(flags: Int): BitField? = fields.firstOrNull { it.get(flags) }
}

/** How an enum value is written into the flags: code at offset, width bits wide. */
class BitSpec(@JvmField val offset: Int, @JvmField val width: Int, @JvmField val code: Int)

/** A source of extensions, found through ServiceLoader. */
interface ExtensionProvider

/** The default extension provider. */
class DefaultExtensionProvider : ExtensionProvider

/** The extension the default provider gives. */
class DefaultExtension

object ExtensionProviders
{
    /** The providers on the class path. */
    @JvmStatic fun all(): Iterable<ExtensionProvider> =
        java.util.ServiceLoader.load(ExtensionProvider::class.java, ExtensionProvider::class.java.classLoader).toList()
}
