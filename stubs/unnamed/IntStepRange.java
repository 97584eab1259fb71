// Stand-in for Kotlin's IntProgression (renamed IntStepRange): first to last by step, last aligned to the step.
package unnamed;

import java.util.Iterator;

public class IntStepRange implements Iterable<Integer>, ReversibleIterator {
    public final int first;
    public final int last;
    public final int step;

    public IntStepRange(int first, int last, int step) {
        // Kotlin's IntProgression also rejects a step of Integer.MIN_VALUE, because negating it
        // overflows; this stub accepts it.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = lastElement(first, last, step);
        this.step = step;
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(first, last, step);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntStepRange && ((isEmpty() && ((IntStepRange) other).isEmpty())
                || (first == ((IntStepRange) other).first && last == ((IntStepRange) other).last && step == ((IntStepRange) other).step));
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
