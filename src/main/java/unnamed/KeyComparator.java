/*
 * Comparator that orders objects by the string form of a key taken from each one by the given
 * transform.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final Transform keySelector;

    public KeyComparator(Transform keySelector) {
        this.keySelector = keySelector;
    }

    @Override
    public final int compare(Object t, Object t2) {
        Transform selector = this.keySelector;
        // getClass throws NullPointerException for a null argument before the selector is invoked.
        t.getClass();
        String key = selector.invoke(t).toString();
        t2.getClass();
        return CoroutineResults.compareValues(key, selector.invoke(t2).toString());
    }
}
