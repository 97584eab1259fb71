// Stand-in for kotlin-reflect's PackageFragmentProvider (renamed).
package unnamed;

import java.util.Collection;

public interface PackageProvider {
    Collection getFragments(QualifiedName name);
}
