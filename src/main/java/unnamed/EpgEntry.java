package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * One programme of a channel's guide; times are epoch milliseconds.
 */
public final class EpgEntry implements Serializable {
    public long startTime;
    public long endTime;
    public String title;
    public String description;
    /** Genre code from AuthUtils.categoryIdOf; 0 when unknown. */
    public int category;
    public String subtitle;
    public String rating;
    public String imageUrl;
    public String originalListId;
    public boolean flagged;

    public boolean isCurrent() {
        long now = System.currentTimeMillis();
        // Start inclusive, end exclusive: at the exact end time only the following programme
        // counts as current.
        return startTime <= now && now < endTime;
    }

    /**
     * Two entries are the same programme when start, end and title agree, so a stored reminder
     * still matches the programme it was set for.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EpgEntry)) {
            return false;
        }
        EpgEntry entry = (EpgEntry) other;
        return startTime == entry.startTime && endTime == entry.endTime && Objects.equals(title, entry.title);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal entries meet in sets and map
        // keys.
        return Objects.hash(startTime, endTime, title);
    }
}
