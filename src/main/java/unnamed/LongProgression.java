/*
 * Models an inclusive range of long values with a fixed step of 1 that can be iterated, compared
 * and printed. The constructor keeps first and passes last through a step-alignment formula.
 * isEmpty decides emptiness from the sign of the step, and equals and hashCode treat every empty
 * progression as the same value. iterator passes first, last and step to a new
 * LongProgressionIterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * A range of {@code long} values from {@code first} to {@code last} with step 1.
 */
public final class LongProgression implements Iterable, ReversibleIterator {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long first, long last) {
        this.first = first;
        if (first < last) {
            // align last to the step relative to first
            long lastMod = last % 1L;
            long lastRemainder = lastMod < 0L ? lastMod + 1L : lastMod;
            long firstMod = first % 1L;
            long difference = (lastRemainder - (firstMod < 0L ? firstMod + 1L : firstMod)) % 1L;
            last -= difference < 0L ? difference + 1L : difference;
        }
        this.last = last;
        this.step = 1L;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = false;
        if (other instanceof LongProgression) {
            // When both are empty they are equal whatever their bounds, e.g. 5..3 equals 9..1;
            // otherwise first and last must both match.
            if (!isEmpty() || !((LongProgression) other).isEmpty()) {
                LongProgression otherProgression = (LongProgression) other;
                if (first == otherProgression.first
                   && last == otherProgression.last)
                {
                    z = true;
                }
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // All empty progressions hash to -1, matching equals; otherwise both longs are folded to
        // 32 bits and combined, e.g. 1..2 gives 31 * 1 + 2 = 33.
        if (!isEmpty()) {
            long hc = first;
            long other = last;
            return (int) (31L * (hc ^ (hc >>> 32)) + (other ^ (other >>> 32)));
        }
        return -1;
    }

    public final boolean isEmpty() {
        // step is always 1 here, so only the first branch applies: e.g. 5..3 is empty, while 3..3
        // holds one value.
        return step > 0
                ? first > last
                : first < last;
    }

    @Override
    public final Iterator iterator() {
        long last = this.last;
        long step = this.step;
        return new LongProgressionIterator(this.first, last, step);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the bounds as stored even when the range is empty, e.g. 5..3.
        builder.append(first);
        builder.append("..");
        builder.append(last);
        return builder.toString();
    }
}
