// Stand-in for Guava's Splitter.SplittingIterator for a separator string (renamed SplitIterator).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator {
    public final StringDelimiter strategy;
    public final CallbackManager matcher;
    public final CharSequence sequence;
    public final int kind;
    private int offset;

    public SplitIterator(StringDelimiter strategy, CallbackManager matcher, CharSequence sequence, int kind) {
        this.strategy = strategy;
        this.matcher = matcher;
        this.sequence = sequence;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return offset <= sequence.length();
    }

    /** The next part up to the separator text, or the rest. */
    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String text = sequence.toString();
        // An empty separator gives the rest as one part, while Guava rejects an empty separator
        // string when the splitter is built.
        int end = strategy.text.isEmpty() ? -1 : text.indexOf(strategy.text, offset);
        String part;
        if (end < 0) {
            part = text.substring(offset);
            offset = text.length() + 1;
        } else {
            part = text.substring(offset, end);
            offset = end + strategy.text.length();
        }
        return part;
    }
}
