/*
 * Marker interface that combines List with ReversibleIterator and declares no members of its own.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List, ReversibleIterator {
}
