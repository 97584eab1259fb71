/*
 * Builds a list holding a single DefaultProvider once, when the class loads, by wrapping its
 * iterator in sequences that are then copied into a list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderHolder {
    public static final List providers;

    static {
        // Providers are listed statically; any failure surfaces as a ServiceConfigurationError.
        final Iterator iterator;
        try {
            iterator = Arrays.asList(new DefaultProvider[]{new DefaultProvider()}).iterator();
        } catch (final Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        // The iterator goes through the sequence wrappers before the list is made, so the list is
        // filled in iteration order.
        final IteratorSequence sequence = new IteratorSequence(iterator, 1);
        providers = SequenceHelpers.toList(new OnceSequence(sequence));
    }
}
