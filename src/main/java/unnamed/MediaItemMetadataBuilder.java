/*
 * Mutable holder for one media item's details, keyed by an immutable mediaId, with fields that
 * callers set directly. The constructor fills every time and offset field with
 * -9223372036854775807 (Long.MIN_VALUE + 1) and creates empty header, subtitle, period and
 * adaptation collections, so those never start out null.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public final class MediaItemMetadataBuilder {
    public final String mediaId;
    public final HashMap headers;
    public ArrayList subtitles;
    /**
     * A Boolean rather than a boolean, so it stays null until set and can be told apart from an
     * explicit false.
     */
    public Boolean isSeekable;
    public long durationUs;
    public long positionMs;
    public long startTimeMs;
    public long endTimeMs;
    public long liveOffsetMs;
    public long minLiveOffsetMs;
    public long windowStartMs;
    public long windowEndMs;
    public boolean isLive;
    public String label;
    public Uri artworkUri;
    public String mimeType;
    public Uri uri;
    public String language;
    public ArrayList periods;
    public ArrayList adaptations;

    public MediaItemMetadataBuilder(String mediaId) {
        this.mediaId = mediaId;
        this.headers = new HashMap<>();
        this.startTimeMs = -9223372036854775807L;
        this.endTimeMs = -9223372036854775807L;
        this.durationUs = -9223372036854775807L;
        this.positionMs = -9223372036854775807L;
        this.subtitles = new ArrayList<>();
        this.liveOffsetMs = -9223372036854775807L;
        this.minLiveOffsetMs = -9223372036854775807L;
        this.periods = new ArrayList<>();
        this.adaptations = new ArrayList<>();
        this.windowStartMs = -9223372036854775807L;
        this.windowEndMs = -9223372036854775807L;
    }
}
