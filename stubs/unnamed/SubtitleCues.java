// Stand-in for media3's Subtitle (renamed SubtitleCues).
package unnamed;

import java.util.List;

public interface SubtitleCues {
    int getNextEventTimeIndex(long timeUs);

    List getCues(long timeUs);

    int getEventTimeCount();

    long getEventTime(int eventTimeIndex);
}
