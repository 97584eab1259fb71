// Stand-in for the renamed Kotlin collection helpers (ListUtils).
package unnamed;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** The last element; the list must not be empty. */
    public static Object lastElement(List<?> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The elements of the collection as a list. */
    public static List toList(java.util.Collection<?> items) {
        // Always a new mutable ArrayList, even for zero or one element, unlike Kotlin's toList.
        return new java.util.ArrayList<Object>(items);
    }

    /** A new list with the elements of the iterable. */
    public static java.util.ArrayList<Object> copyToList(Iterable<?> iterable) {
        java.util.ArrayList<Object> list = new java.util.ArrayList<>();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    /** An immutable list of one element. */
    public static ImmutableItemList listOf(Object element) {
        return new ImmutableItemList(java.util.Collections.singletonList(element));
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
