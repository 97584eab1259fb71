/*
 * Holds one user's settings for a channel under the @SerializedName JSON keys, with getters that
 * turn absent values into defaults.
 */
package com.cyvavex.player.models.management;

import com.google.gson.annotations.SerializedName;

public class UserChannel {

    @SerializedName("channelName")
    private String channelName;
    @SerializedName("favorite")
    private Boolean favorite;
    @SerializedName("hide")
    private Boolean hide;
    @SerializedName("position")
    private Integer position;

    /**
     * The visibility argument is stored directly as hide, with no inversion.
     */
    public UserChannel(String channelName, Boolean favorite, Boolean visibility, Integer position) {
        this.channelName = channelName;
        this.favorite = favorite;
        this.hide = visibility;
        this.position = position;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * A null position reads as -1 rather than null, so callers unboxing the result never get a
     * NullPointerException.
     */
    public Integer getPosition() {
        if(position==null)
            return -1;
        return position;
    }

    /**
     * Null favorite and hide flags both read as false, so a JSON object lacking those keys gives a
     * channel that is neither favorite nor hidden.
     */
    public Boolean isFavorite() {
        if(favorite==null)
            return false;
        return favorite;
    }

    public Boolean isHide() {
        if(hide==null)
            return false;
        return hide;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public void setHide(Boolean visibility) {
        this.hide = visibility;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
