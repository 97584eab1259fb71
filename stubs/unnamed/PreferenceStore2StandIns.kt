// Stand-ins for DataStore's SharedPreferencesMigration helpers (renamed PreferenceCondition, PreferenceAction, SharedPreferencesLazy, SharedPreferencesProvider, EmptySet).
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** Whether a migration should run for the data. */
interface PreferenceCondition : suspend (Any?) -> Any?

/** What a migration does with the data. */
interface PreferenceAction : suspend (Any?, Any?) -> Any?

/** Opens the named preferences (mode 1: a name, else the default file). */
class SharedPreferencesProvider(private val context: Context, private val name: String?, private val mode: Int) : () -> SharedPreferences {
  override fun invoke(): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}

/** The preferences, opened on first use. */
class SharedPreferencesLazy(provider: () -> SharedPreferences) {
  val value: Any by lazy(provider)
}

/** The "all keys" marker. */
object EmptySet {
  @JvmField val sentinel: Set<String> = java.util.Collections.emptySet()
}
