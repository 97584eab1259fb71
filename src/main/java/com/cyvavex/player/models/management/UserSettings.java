/*
 * Carries app preference values under snake_case JSON keys, with plain getters and setters that
 * pass nulls through unchanged. The only constructor sets hiddenChannelsVisibility; every other
 * field except schemaVersion stays null until a setter or JSON fills it.
 */
package com.cyvavex.player.models.management;

import com.google.gson.annotations.SerializedName;

public class UserSettings {

    /**
     * Starts at 1 when built through the constructor; Gson, finding no no-argument constructor,
     * can create instances without running field initializers, so JSON lacking schema_version may
     * leave this null.
     */
    @SerializedName("schema_version")
    private Integer schemaVersion = 1;
    /**
     * Typed as String, as are playerSubtitle, playerStartOnlyWifi and closeOnExit; any text is
     * accepted without checks.
     */
    @SerializedName("dark_mode")
    private String darkMode;
    @SerializedName("player_subtitle")
    private String playerSubtitle;
    @SerializedName("player_force_horizontal")
    private Boolean playerForceHorizontal;
    @SerializedName("player_start_only_wifi")
    private String playerStartOnlyWifi;
    @SerializedName("browser_force_horizontal")
    private Boolean browserForceHorizontal;
    @SerializedName("browser_embed_youtube")
    private Boolean browserEmbedYoutube;
    @SerializedName("browser_embed_web")
    private Boolean browserEmbedWeb;
    @SerializedName("ads_show")
    private Boolean adsShow;
    @SerializedName("marquee")
    private Boolean marquee;
    @SerializedName("close_on_exit")
    private String closeOnExit;
    @SerializedName("close_favorites_open")
    private Boolean closeFavoritesOpen;
    @SerializedName("player_gestures")
    private Boolean playerGestures;
    @SerializedName("hidden_channels_visibility")
    private Integer hiddenChannelsVisibility;

    /**
     * Delegates to the setter; a null argument is stored as-is.
     */
    public UserSettings(Integer hiddenChannelsVisibility) {
        setHiddenChannelsVisibility(hiddenChannelsVisibility);
    }

    public String getCloseOnExit() {
        return closeOnExit;
    }

    public String getDarkMode() {
        return darkMode;
    }

    /**
     * Holds whatever the constructor, setter or JSON gave; UserSettingsContainer's default
     * instance starts it at 0, while JSON without the key can leave it null.
     */
    public Integer getHiddenChannelsVisibility() {
        return hiddenChannelsVisibility;
    }

    public String getPlayerStartOnlyWifi() {
        return playerStartOnlyWifi;
    }

    public String getPlayerSubtitle() {
        return playerSubtitle;
    }

    public Integer getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * Unlike UserChannel, these Boolean getters do not map null to false, so unboxing the result
     * in an if or a boolean assignment throws NullPointerException when the field was never set.
     */
    public Boolean isAdsShow() {
        return adsShow;
    }

    public Boolean isBrowserEmbedWeb() {
        return browserEmbedWeb;
    }

    public Boolean isBrowserEmbedYoutube() {
        return browserEmbedYoutube;
    }

    public Boolean isBrowserForceHorizontal() {
        return browserForceHorizontal;
    }

    public Boolean isCloseFavoritesOpen() {
        return closeFavoritesOpen;
    }

    public Boolean isMarquee() {
        return marquee;
    }

    public Boolean isPlayerForceHorizontal() {
        return playerForceHorizontal;
    }

    public Boolean isPlayerGestures() {
        return playerGestures;
    }

    public void setAdsShow(Boolean adsShow) {
        this.adsShow = adsShow;
    }

    public void setBrowserEmbedWeb(Boolean browserEmbedWeb) {
        this.browserEmbedWeb = browserEmbedWeb;
    }

    public void setBrowserEmbedYoutube(Boolean browserEmbedYoutube) {
        this.browserEmbedYoutube = browserEmbedYoutube;
    }

    public void setBrowserForceHorizontal(Boolean browserForceHorizontal) {
        this.browserForceHorizontal = browserForceHorizontal;
    }

    public void setCloseFavoritesOpen(Boolean closeFavoritesOpen) {
        this.closeFavoritesOpen = closeFavoritesOpen;
    }

    public void setCloseOnExit(String closeOnExit) {
        this.closeOnExit = closeOnExit;
    }

    public void setDarkMode(String darkMode) {
        this.darkMode = darkMode;
    }

    public void setHiddenChannelsVisibility(Integer hiddenChannelsVisibility) {
        this.hiddenChannelsVisibility = hiddenChannelsVisibility;
    }

    public void setMarquee(Boolean marquee) {
        this.marquee = marquee;
    }

    public void setPlayerForceHorizontal(Boolean playerForceHorizontal) {
        this.playerForceHorizontal = playerForceHorizontal;
    }

    public void setPlayerGestures(Boolean playerGestures) {
        this.playerGestures = playerGestures;
    }

    public void setPlayerStartOnlyWifi(String playerStartOnlyWifi) {
        this.playerStartOnlyWifi = playerStartOnlyWifi;
    }

    public void setPlayerSubtitle(String playerSubtitle) {
        this.playerSubtitle = playerSubtitle;
    }

    /**
     * No range or null check is made on the version; callers comparing it must handle null as
     * noted on the field.
     */
    public void setSchemaVersion(Integer schemaVersion) {
        this.schemaVersion = schemaVersion;
    }
}
