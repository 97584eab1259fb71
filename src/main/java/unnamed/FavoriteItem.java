package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One row of profile_favorite_items: the profile, the item type (TV or RADIO), the channel slug
 * and when it was added.
 */
public final class FavoriteItem {
    @SerializedName("profile_id")
    public String profileId;
    @SerializedName("item_type")
    public String itemType;
    /**
     * The JSON keys are snake_case; Gson maps them onto these fields by the annotations.
     */
    @SerializedName("item_slug")
    public String itemSlug;
    @SerializedName("created_at")
    public String createdAt;
}
