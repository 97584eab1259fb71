/*
 * Holds one profile's user settings as nullable mutable fields, each mapped through JsonKey to a
 * snake_case name; schemaVersion defaults to 1 and every other field defaults to null.
 */
package unnamed

/**
 * As a data class, equals, hashCode and copy cover all fourteen properties, and since they are
 * vars, the hash changes whenever any of them is reassigned.
 */
data class ProfilesUserSettings(
    @JsonKey("schema_version") var schemaVersion: Int? = 1,
    @JsonKey("dark_mode") var darkMode: String? = null,
    @JsonKey("marquee") var marquee: Boolean? = null,
    @JsonKey("close_on_exit") var closeOnExit: String? = null,
    @JsonKey("close_favorites_open") var closeFavoritesOpen: Boolean? = null,
    @JsonKey("hidden_channels_visibility") var hiddenChannelsVisibility: Int? = null,
    @JsonKey("player_gestures") var playerGestures: Boolean? = null,
    @JsonKey("player_force_horizontal") var playerForceHorizontal: Boolean? = null,
    @JsonKey("player_subtitle") var playerSubtitle: String? = null,
    @JsonKey("player_start_only_wifi") var playerStartOnlyWifi: String? = null,
    @JsonKey("browser_embed_web") var browserEmbedWeb: Boolean? = null,
    @JsonKey("browser_embed_youtube") var browserEmbedYoutube: Boolean? = null,
    @JsonKey("browser_force_horizontal") var browserForceHorizontal: Boolean? = null,
    @JsonKey("ads_show") var adsShow: Boolean? = null
)
