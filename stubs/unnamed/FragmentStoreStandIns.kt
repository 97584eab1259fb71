// Stand-in for androidx.fragment's internal fragment store types (renamed), as MultiStateHolder's fragment-store case uses them.
package unnamed

/** A fragment as the store tracks it, by its unique who id. */
open class HostedFragment(@JvmField val who: String)
{
    @JvmField var childManager = ChildFragmentManager()
    @JvmField var retainInstance = false
    @JvmField var retainChangedWhileDetached = false
    @JvmField var added = false

    override fun toString(): String = "HostedFragment{" + who + "}"
}

/** The child fragment manager of a fragment, with its own store. */
class ChildFragmentManager
{
    @JvmField val store = MultiStateHolder(19)
}

/** The state holder of one active fragment. */
class FragmentStateHolder(@JvmField val fragment: HostedFragment)

/** The retained (non-config) fragments that survive a configuration change. */
class RetainedFragmentsStore
{
    @JvmField val retained = LinkedHashMap<String, HostedFragment>()

    fun addRetained(fragment: HostedFragment)
    {
        // A repeated who replaces the entry, where androidx keeps the first.
        retained.put(fragment.who, fragment)
    }

    fun removeRetained(fragment: HostedFragment)
    {
        retained.remove(fragment.who)
    }
}
