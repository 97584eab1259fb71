/*
 * Mutable record of one window in a media timeline: uid, media item, manifest, timings in
 * milliseconds and microseconds, seek and dynamic flags, live settings and the range of period
 * indexes it covers. A static block builds a default media item that new instances and set fall
 * back to. set overwrites every instance field and clears isPlaceholder, and equals and hashCode
 * cover all fifteen fields, so two windows loaded with the same values are equal.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class TimelineWindow {
    /**
     * Default uid for new instances; a plain Object, so Objects.equals compares it by identity.
     */
    public static final Object PLACEHOLDER_UID = new Object();
    public static final MediaEntry DEFAULT_TIMELINE;

    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public LiveSettings liveConfiguration;
    /**
     * Starts false and set always clears it; it takes part in equals and hashCode like every other
     * field.
     */
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;
    public Object uid = PLACEHOLDER_UID;
    public MediaEntry mediaItem = DEFAULT_TIMELINE;

    static {
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        DrmBuilder drmBuilder = new DrmBuilder();
        List list = Collections.EMPTY_LIST;
        FrozenList emptyList = FrozenList.EMPTY;
        LiveSettingsBuilder liveSettingsBuilder = new LiveSettingsBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        Uri uri = Uri.EMPTY;
        // A DRM license URI without a scheme UUID fails this check, while no license URI passes.
        Checks.verify(((Uri) drmBuilder.licenseUri) == null || ((UUID) drmBuilder.schemeUuid) != null);
        // Uri.EMPTY is not null, so local settings are always built; they include DRM settings
        // only when the builder holds a scheme UUID.
        LocalSettings localSettings = uri != null ? new LocalSettings(uri, null, ((UUID) drmBuilder.schemeUuid) != null ? new DrmSettings(drmBuilder) : null, list, emptyList, -9223372036854775807L) : null;
        // The default item combines default clipping and live settings with the local settings
        // above and empty metadata and request info.
        DEFAULT_TIMELINE = new MediaEntry("androidx.media3.common.Timeline", new ClippingSettings(clippingBuilder), localSettings, new LiveSettings(liveSettingsBuilder), MetadataInfo.EMPTY, requestInfo);
        StringFormat.of(1, 2, 3, 4, 5);
        StringFormat.of(6, 7, 8, 9, 10);
        Names.keyFor(11);
        Names.keyFor(12);
        Names.keyFor(13);
        Names.keyFor(14);
    }

    /**
     * Null live settings mean the window carries no live configuration.
     */
    public final boolean hasLiveConfiguration() {
        return this.liveConfiguration != null;
    }

    public final void set(Object uid, MediaEntry mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, LiveSettings liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        // A null argument falls back to the shared default, so set never leaves mediaItem null.
        this.mediaItem = mediaItem != null ? mediaItem : DEFAULT_TIMELINE;
        if (mediaItem != null) {
            LocalSettings localSettings = mediaItem.localSettings;
        }
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        // Loading real values marks the window as not a placeholder, even if it was one before.
        this.isPlaceholder = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must be exactly TimelineWindow; null or any other class returns false.
        if (obj == null || !TimelineWindow.class.equals(obj.getClass())) {
            return false;
        }
        TimelineWindow timelineWindow = (TimelineWindow) obj;
        // Reference fields go through Objects.equals, so null matches null, and every primitive
        // field, isPlaceholder included, must match.
        return Objects.equals(uid, timelineWindow.uid) && Objects.equals(mediaItem, timelineWindow.mediaItem) && Objects.equals(manifest, timelineWindow.manifest) && Objects.equals(liveConfiguration, timelineWindow.liveConfiguration)
                && this.presentationStartTimeMs == timelineWindow.presentationStartTimeMs && this.windowStartTimeMs == timelineWindow.windowStartTimeMs && this.elapsedRealtimeEpochOffsetMs == timelineWindow.elapsedRealtimeEpochOffsetMs
                && this.isSeekable == timelineWindow.isSeekable && this.isDynamic == timelineWindow.isDynamic && this.isPlaceholder == timelineWindow.isPlaceholder
                && this.defaultPositionUs == timelineWindow.defaultPositionUs && this.durationUs == timelineWindow.durationUs
                && this.firstPeriodIndex == timelineWindow.firstPeriodIndex && this.lastPeriodIndex == timelineWindow.lastPeriodIndex
                && this.positionInFirstPeriodUs == timelineWindow.positionInFirstPeriodUs;
    }

    @Override
    public final int hashCode() {
        // The hash starts as 7 * 31 = 217 plus the uid hash, then multiplies by 31 before each
        // field; uid and mediaItem are dereferenced directly, while a null manifest or live
        // configuration adds 0.
        int hashCode = (uid.hashCode() + 217) * 31;
        int hashCode2 = (mediaItem.hashCode() + hashCode) * 31;
        Object object = this.manifest;
        int hashCode3 = (hashCode2 + (object == null ? 0 : object.hashCode())) * 31;
        LiveSettings liveSettings = this.liveConfiguration;
        int hashCode4 = (hashCode3 + (liveSettings != null ? liveSettings.hashCode() : 0)) * 31;
        long j = this.presentationStartTimeMs;
        long j2 = this.windowStartTimeMs;
        long j3 = this.elapsedRealtimeEpochOffsetMs;
        // Each long folds its high and low halves with XOR, so 1L << 32 contributes 1; a true
        // boolean adds 1 and a false one adds 0.
        int i = ((((((hashCode4 + (int) (j ^ (j >>> 32))) * 31 + (int) (j2 ^ (j2 >>> 32))) * 31 + (int) (j3 ^ (j3 >>> 32))) * 31
                + (this.isSeekable ? 1 : 0)) * 31 + (this.isDynamic ? 1 : 0)) * 31 + (this.isPlaceholder ? 1 : 0)) * 31;
        long j4 = this.defaultPositionUs;
        long j5 = this.durationUs;
        // The microsecond fields fold the same way, and the two period indexes are added as plain
        // ints.
        int i2 = ((((i + (int) (j4 ^ (j4 >>> 32))) * 31 + (int) (j5 ^ (j5 >>> 32))) * 31 + this.firstPeriodIndex) * 31 + this.lastPeriodIndex) * 31;
        long j6 = this.positionInFirstPeriodUs;
        // The last field is added without a following multiply by 31.
        return i2 + (int) (j6 ^ (j6 >>> 32));
    }
}
