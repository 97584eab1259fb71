/*
 * Builds the PROVIDERS list once, at class load, from a single DefaultProvider. Its iterator
 * passes through ServiceIterator in mode 1 and a LazyIterable before Lists.toList produces the
 * list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
    public static final List<ServiceProvider> PROVIDERS;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new DefaultProvider()}).iterator();
        } catch (Throwable e) {
            // Any Throwable while building the iterator becomes a ServiceConfigurationError, which
            // fails initialization of this class.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        PROVIDERS = Lists.toList(new LazyIterable(new ServiceIterator(iterator, 1)));
    }
}
