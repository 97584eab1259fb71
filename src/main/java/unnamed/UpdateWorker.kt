package unnamed

import com.google.gson.Gson

/**
 * Applies what a cloud read brought back. Kind 3: favourites (TV and RADIO lists) of a start-up
 * pull, then stores their timestamp; kind 4: the downloaded settings row; kind 5: writes a value
 * into a store under a key.
 */
class UpdateWorker(
  private val target: Any?,
  private val first: Any?,
  private val second: Any?,
  unused: Any?,
  private val kind: Int,
) : suspend (Any?) -> Any? {
  /**
   * Returns Unit for every kind; the results only go into target's state.
   */
  override suspend fun invoke(scope: Any?): Any? {
    when (kind) {
      3 -> {
        val request = target as SyncRequest
        // Both lists must hold only ChannelEntry or the cast throws; the slugs passed on may be
        // null.
        request.applyFavorites((first as List<*>).map { (it as ChannelEntry).slug }, (second as List<*>).map { (it as ChannelEntry).slug })
      }
      4 -> {
        val sync = target as SettingsSync
        val profile = second as UserProfile?
        val settings = sync.settings as UserSettings
        // Without a stored row nothing local changes, and the callback gets false.
        if (profile != null) {
          settings.remote = Gson().fromJson(profile.settings, ProfilesUserSettings::class.java)
          settings.etag = profile.checksum
          // first must be a non-null String here or the cast throws; it is parsed to milliseconds.
          settings.remoteUpdatedAtMs = TimestampParser.parseTimestamp(first as String)
        }
        (sync.callback as CompletionCallback).complete(profile != null)
      }
      else -> (target as SessionRefresher).values[first as String] = second as String
    }
    return Unit
  }
}

/** A favourite row as the start-up pull reads it: TV or RADIO, and the channel slug. */
class ChannelEntry(@JvmField val type: String?, @JvmField val slug: String?)

/** The user's stored settings row: settings JSON, checksum and when it changed (stamp). */
class UserProfile(@JvmField val settings: String?, @JvmField val checksum: String?, @JvmField val stamp: String?)

/** A user setting row: its value and whether it is on. */
class UserSetting(@JvmField val value: Any?, @JvmField val enabled: Boolean?)

/**
 * These are only other names for the same types, so values pass between either name with no
 * conversion.
 */
typealias ChannelListController = SyncRequest
typealias SettingsController = FavoritesSyncListener
typealias SyncResult = SettingsMetadata

/** Hands a user setting to its listener on the main thread. */
class SettingUpdateTask(private val controller: SettingsController, private val value: Any?, private val enabled: Boolean, unused: Any?) :
  suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? {
    controller.onSetting(value, enabled)
    return Unit
  }
}
