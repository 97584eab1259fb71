/*
 * Reports whether a named SharedPreferences file holds relevant entries. hasAnyKey first runs the
 * predicate on the given data, then loads the preferences lazily and checks the configured keys.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore2(
  val context: Context,
  val name: String?,
  keys: Set<String>,
  val predicate: PreferenceCondition,
  val fallback: PreferenceAction
) {

  val preferences =
    SharedPreferencesLazy(SharedPreferencesProvider(context, name, 1))


  // null means every stored key counts.
  val keys2 = if (keys === EmptySet.sentinel) null else Collections2.toMutableSet(keys)


  suspend fun hasAnyKey(data: Any?): Boolean {
    // A false predicate returns early, before the preferences file is loaded.
    if (!(predicate(data) as Boolean)) {
      return false
    }
    val keysToCheck = keys2
    val prefs = preferences.value as SharedPreferences
    if (keysToCheck == null) {
      return prefs.all.isNotEmpty()
    }
    return if (keysToCheck.isEmpty()) false else keysToCheck.any(prefs::contains)
  }
}
