package unnamed;

import com.cyvavex.player.StartupTask;

import java.util.List;

/**
 * A pull started at start-up: the task to report to, and the remote timestamp to store once the
 * rows are applied.
 */
public final class SyncRequest {
    public final StartupTask target;
    public final long timestamp;

    public SyncRequest(StartupTask target, long timestamp) {
        this.target = target;
        this.timestamp = timestamp;
    }

    /**
     * Marks the pulled TV and radio slugs as favourites, saves them once, then stores the pull's
     * timestamp and reports the favourites as checked.
     */
    public void applyFavorites(List<String> tv, List<String> radio) {
        // This only adds favourites; slugs missing from the lists are not unmarked.
        for (String slug : tv) {
            FavoritesStore.setFavoriteTv(target.activity, slug, true);
        }
        for (String slug : radio) {
            FavoritesStore.setFavoriteRadio(target.activity, slug, true);
        }
        // One save after both loops rather than one per slug.
        FavoritesStore.commit(target.activity);
        // The timestamp is stored only after the favourites are saved, so it never runs ahead of
        // them.
        PreferenceStore.getInstance().put(timestamp, "FAVORITES_UPDATED_AT_MS");
        target.cloudFavoritesChecked = Boolean.TRUE;
    }
}
