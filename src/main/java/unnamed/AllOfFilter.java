/*
 * Combines a list of filters into one, where a class passes only when every filter in the list
 * matches it. Collecting and gathering run each filter in turn and pool their results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class AllOfFilter implements Filter {
    public final List<Filter> filters;
    public final String description;

    public AllOfFilter(final List<Filter> filters, final String description) {
        this.filters = filters;
        this.description = description;
        // Both sizes are computed, but the results are not compared.
        filters.size();
        CollectionHelpers.toSet(filters).size();
    }

    @Override
    public final boolean matches(final ClassMetadata m) {
        // Stops at the first filter that fails, so an empty list matches every class.
        for (final Filter filter : this.filters) {
            if (!Filters.matches(filter, m)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void collectInto(final ClassMetadata m, final ArrayList accumulator) {
        // Every filter adds into the same caller-owned accumulator, in list order.
        for (final Filter filter : this.filters) {
            Filters.collectInto(filter, m, accumulator);
        }
    }

    @Override
    public final Collection gather(final ClassMetadata m, final Transform t) {
        // A hash set drops items returned by more than one filter, so the result does not keep
        // filter order.
        final HashSet accumulator = new HashSet<>();
        for (final Filter filter : this.filters) {
            accumulator.addAll(filter.gather(m, t));
        }
        return accumulator;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
