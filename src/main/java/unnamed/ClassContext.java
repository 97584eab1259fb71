/*
 * Declares lookups returning collections or a single Lifecycle by Key and LoaderOrigin, or by
 * Owner with a Transform. It also declares three set accessors.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ClassContext {

  Defaults2 DEFAULTS = Defaults2.DEFAULT;

	Collection listFor(Key key, LoaderOrigin origin);

	Set names();

	Collection findByOwner(Owner loaderRef, Transform action);

	Set identifiers();

	Lifecycle findOne(Key key, LoaderOrigin origin);

	Collection findAll(Key key, LoaderOrigin origin);

	Set tags();
}
