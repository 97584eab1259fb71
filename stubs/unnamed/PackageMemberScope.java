// Stand-in for kotlin-reflect's MemberScopeImpl as a package scope extends it (renamed PackageMemberScope).
package unnamed;

import java.util.Collection;

public abstract class PackageMemberScope {
    public abstract Collection getContributedFunctions(Key name, LookupLocation location);

    public abstract Collection getContributedVariables(Key name, LookupLocation location);

    public abstract Lifecycle getContributedClassifier(Key name, LookupLocation location);

    public abstract Collection getContributedDescriptors(Owner kindFilter, Transform nameFilter);
}
