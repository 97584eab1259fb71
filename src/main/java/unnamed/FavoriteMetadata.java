package unnamed;

/**
 * When the user's favourites last changed in the cloud (ISO-8601), or null when they have none.
 */
public final class FavoriteMetadata {
    /**
     * ISO-8601 text, not parsed here; check for null first.
     */
    public final String updatedAt;

    public FavoriteMetadata(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
