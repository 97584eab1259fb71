package unnamed;

import java.time.OffsetDateTime;

/**
 * Reads the cloud's ISO-8601 timestamps.
 */
public final class TimestampParser {
    private TimestampParser() {
    }

    /** Milliseconds since the epoch of an ISO-8601 time with offset, e.g. 2024-05-01T10:00:00Z. */
    public static long parseTimestamp(String value) {
        // The text needs an offset or Z; text without one throws DateTimeParseException.
        return OffsetDateTime.parse(value).toInstant().toEpochMilli();
    }
}
