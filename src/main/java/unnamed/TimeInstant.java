/*
 * Immutable instant made of epoch seconds plus a nanosecond part, bounded by MIN and MAX.
 * Ordering, equality and hashing use seconds first and nanos second. plus splits a duration into
 * seconds and nanoseconds and clamps to the bounds when the seconds sum overflows. toString turns
 * the seconds into a proleptic Gregorian UTC date and time.
 */
package unnamed;

import java.io.Serializable;

public final class TimeInstant implements Comparable, Serializable {
    public static final TimeInstant MIN = new TimeInstant(-31557014167219200L, 0);
    public static final TimeInstant MAX = new TimeInstant(31556889864403199L, 999999999);
    public final int nanos;
    public final long seconds;

    public TimeInstant(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
        // Seconds must lie from MIN's seconds to MAX's seconds inclusive, since the upper test is
        // one past MAX; nanos is not range-checked here.
        if (-31557014167219200L > seconds || seconds >= 31556889864403200L) {
            Assert.fail("Instant exceeds minimum or maximum instant");
            throw null;
        }
    }

    public final int compare(TimeInstant other) {
        other.getClass();
        int compare = Equality.compareLongs(this.seconds, other.seconds);
        return compare != 0 ? compare : Equality.compareInts(this.nanos, other.nanos);
    }

    public final TimeInstant plus(long duration) {
        long wholeSeconds = Durations.toWholeUnits(duration, TimeUnitKind.SECONDS);
        int nanosPart = Durations.nanosecondsComponent(duration);
        // A zero duration returns this same instance.
        if (wholeSeconds == 0 && nanosPart == 0) {
            return this;
        }
        long current = this.seconds;
        long sum = current + wholeSeconds;
        // overflow of the seconds sum clamps to the bounds
        if ((current ^ sum) < 0 && (wholeSeconds ^ current) >= 0) {
            // The clamp direction follows the sign of the requested duration, not of the wrapped
            // sum.
            if (duration > 0) {
                return MAX;
            }
            return MIN;
        }
        // The two nanosecond parts are added without a carry here; instantOf receives their raw
        // sum together with the seconds.
        return CoroutineResults.instantOf(this.nanos + nanosPart, sum);
    }

    @Override
    public final int compareTo(Object obj) {
        return this.compare((TimeInstant) obj);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof TimeInstant) {
            TimeInstant other = (TimeInstant) obj;
            long value;
            if (this.seconds == (value = other.seconds)) {
                value = this.nanos;
                int otherNanos = other.nanos;
                if (value == (long) otherNanos) {
                    return true;
                }
            }
        }

        return false;
    }

    public final int hashCode() {
        long value = this.seconds;
        // The seconds are folded by XOR of their high and low 32 bits, as Long.hashCode does, and
        // nanos*51 is then added.
        return (this.nanos * 51) + ((int) (value ^ (value >>> 32)));
    }

    // ISO-8601 UTC text, e.g. 1970-01-01T00:00:00Z
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        long seconds = this.seconds;
        long epochDay = seconds / 86400L;
        // Turns truncating division into floor division: a negative count that is not a whole
        // number of days rounds toward zero, one day too late, so -1 second becomes epochDay -1.
        if ((seconds ^ 0x15180L) < 0L && epochDay * 86400L != seconds) {
            epochDay += -1L;
        }
        long dayRemainder = seconds % 86400L;
        // Adds 86400 when the remainder is negative, giving a second of the day from 0 to 86399;
        // -1 second gives 86399, which prints as 23:59:59.
        int secondOfDay = (int) (dayRemainder + (0x15180L & ((dayRemainder ^ 0x15180L) & (-dayRemainder | dayRemainder)) >> 63));
        // Shifts the day count so that years start in March, which puts any leap day at the end of
        // a year. A negative count is first raised by whole 400-year cycles of 146097 days, and
        // those years are kept in yearAdjust.
        long shiftedDay = 719468L + epochDay;
        long yearAdjust;
        if (shiftedDay < 0L) {
            long cycles = (epochDay + 719469L) / 146097L - 1L;
            yearAdjust = cycles * 400L;
            shiftedDay += -cycles * 146097L;
        } else {
            yearAdjust = 0L;
        }
        // Estimates the March-based year, recomputes the day of the year from it, and steps back
        // one year if the estimate overshot. For seconds 0, shiftedDay 719468 gives yearEstimate
        // 1969 and dayOfYear 306.
        long yearEstimate = (400L * shiftedDay + 591L) / 146097L;
        long daysBeforeYear = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
        long dayOfYear = shiftedDay - (yearEstimate / 400L + daysBeforeYear);
        if (dayOfYear < 0L) {
            yearEstimate += -1L;
            long daysBefore = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
            dayOfYear = shiftedDay - (yearEstimate / 400L + daysBefore);
        }
        long year = yearEstimate + yearAdjust;
        int marchDayOfYear = (int) dayOfYear;
        // marchMonth counts from March as 0. With dayOfYear 306 it is 10, so month is 1 and
        // dayOfMonth is 1, and marchMonth / 10 adds one year because January and February close
        // the March-based year.
        int marchMonth = (marchDayOfYear * 5 + 2) / 153;
        int month = (marchMonth + 2) % 12 + 1;
        int dayOfMonth = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
        int yearValue = (int) (year + marchMonth / 10);
        int hours = secondOfDay / 3600;
        int secondOfHour = secondOfDay - hours * 3600;
        int minutes = secondOfHour / 60;
        int secs = secondOfHour - minutes * 60;

        // Years below 1000 in size are padded to four digits by adding 10000 and deleting the
        // leading 1, so 5 prints 0005 and -5 prints -0005; years of 10000 or more get a plus sign.
        if (Math.abs(yearValue) < 1000) {
            StringBuilder padded = new StringBuilder();
            if (yearValue >= 0) {
                padded.append(yearValue + 10000);
                padded.deleteCharAt(0);
            } else {
                padded.append(yearValue - 10000);
                padded.deleteCharAt(1);
            }
            builder.append(padded);
        } else {
            if (yearValue >= 10000) {
                builder.append('+');
            }
            builder.append(yearValue);
        }
        builder.append('-');
        Checks.appendTwoDigits(builder, builder, month);
        builder.append('-');
        Checks.appendTwoDigits(builder, builder, dayOfMonth);
        builder.append('T');
        Checks.appendTwoDigits(builder, builder, hours);
        builder.append(':');
        Checks.appendTwoDigits(builder, builder, minutes);
        builder.append(':');
        Checks.appendTwoDigits(builder, builder, secs);

        int ind = 0;
        int nanoValue = this.nanos;
        // Trailing zero digits are counted and rounded down to a multiple of three, leaving 3, 6
        // or 9 fraction digits; the added power of ten keeps leading zeros until substring(1)
        // drops its 1. For 5000000 nanos, ind is 6 and 5 + 1000 = 1005, so .005 is printed.
        if (nanoValue != 0) {
            builder.append('.');
            while (nanoValue % Checks.POWERS_OF_TEN[ind + 1] == 0) {
                ind++;
            }

            String pow10 = String.valueOf((nanoValue / Checks.POWERS_OF_TEN[ind - ind % 3]) + Checks.POWERS_OF_TEN[9 - (ind - ind % 3)]);

            builder.append(pow10.substring(1));
        }

        builder.append('Z');
        return builder.toString();
    }
}
