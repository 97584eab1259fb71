/*
 * Groups the TV and radio channel lists, removed community names, favorites-only flags and one
 * UserSettings object into a single JSON-mapped container. Every field starts non-null, with empty
 * lists and a UserSettings whose hiddenChannelsVisibility is 0.
 */
package com.cyvavex.player.models.management;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserSettingsContainer {

    @SerializedName("showOnlyFavoritesTv")
    private Boolean showOnlyFavoritesTv = false;
    @SerializedName("showOnlyFavoritesRadio")
    private Boolean showOnlyFavoritesRadio = false;
    @SerializedName("tvCommunitiesRemoved")
    private List<String> tvCommunitiesRemoved = new ArrayList<>();
    @SerializedName("radioCommunitiesRemoved")
    private List<String> radioCommunitiesRemoved = new ArrayList<>();
    @SerializedName("tvChannels")
    private List<UserChannel> tvChannels = new ArrayList<>();
    @SerializedName("radioChannels")
    private List<UserChannel> radioChannels = new ArrayList<>();
    private UserSettings userSettings = new UserSettings(0);

    /**
     * List getters return the stored list itself, so adding or removing entries through them
     * changes this container directly.
     */
    public List<UserChannel> getRadioChannels() {
        return radioChannels;
    }

    public List<String> getRadioCommunitiesRemoved() {
        return radioCommunitiesRemoved;
    }

    public List<UserChannel> getTvChannels() {
        return tvChannels;
    }

    public List<String> getTvCommunitiesRemoved() {
        return tvCommunitiesRemoved;
    }

    public UserSettings getUserSettings() {
        return userSettings;
    }

    /**
     * A null flag, possible after deserialization, reads as false.
     */
    public boolean isShowOnlyFavoritesRadio() {
        return showOnlyFavoritesRadio != null && showOnlyFavoritesRadio;
    }

    public boolean isShowOnlyFavoritesTv() {
        return showOnlyFavoritesTv != null && showOnlyFavoritesTv;
    }

    /**
     * List setters store the reference given, including null, which the getters then return.
     */
    public void setRadioChannels(List<UserChannel> radioChannels) {
        this.radioChannels = radioChannels;
    }

    public void setRadioCommunitiesRemoved(List<String> radioCommunitiesRemoved) {
        this.radioCommunitiesRemoved = radioCommunitiesRemoved;
    }

    /**
     * Takes a primitive and autoboxes it, so these setters can never put null into the flags.
     */
    public void setShowOnlyFavoritesRadio(boolean showOnlyFavoritesRadio) {
        this.showOnlyFavoritesRadio = showOnlyFavoritesRadio;
    }

    public void setShowOnlyFavoritesTv(boolean showOnlyFavoritesTv) {
        this.showOnlyFavoritesTv = showOnlyFavoritesTv;
    }

    public void setTvChannels(List<UserChannel> tvChannels) {
        this.tvChannels = tvChannels;
    }

    public void setTvCommunitiesRemoved(List<String> tvCommunitiesRemoved) {
        this.tvCommunitiesRemoved = tvCommunitiesRemoved;
    }

    public void setUserSettings(UserSettings userSettings) {
        this.userSettings = userSettings;
    }
}
