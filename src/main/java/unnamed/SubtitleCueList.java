/*
 * Holds one fixed set of subtitle cues that applies from time zero on, with exactly one event
 * time, 0, before which no cues show.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubtitleCueList implements SubtitleCues {
    public final List cues;

    // Wraps the given list so that it cannot be modified through this object.
    public SubtitleCueList(ArrayList cues) {
        this.cues = Collections.unmodifiableList(cues);
    }

    /**
     * Keeps the list as given, without the unmodifiable wrapper the ArrayList constructor adds.
     */
    public SubtitleCueList(List cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Times before 0 point to index 0, the only event; at or after 0 no event follows, so the
        // result is -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List getCues(long timeUs) {
        return timeUs >= 0 ? cues : Collections.EMPTY_LIST;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int eventTimeIndex) {
        // Index 0 is the only valid event.
        Checks.checkArgument(eventTimeIndex == 0);
        return 0;
    }
}
