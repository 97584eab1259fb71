/*
 * Serves function and property lookups for a package scope from two member lists, each held in a
 * Function0 built over the given StorageManager with a ScopeMembersLoader tagged 0 for functions
 * and 1 for properties. Name lookups read the matching list and keep the entries whose getName
 * equals the requested key. The descriptor listing combines both lists, and classifier lookup
 * always yields null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class DeserializedPackageMemberScope extends PackageMemberScope {
    public final Function0 functions;
    public final Function0 properties;

    public final MemberContainer container;
    public final boolean isFacade;

    /**
     * Index 0 is passed when reading the functions list and index 1 when reading the properties
     * list, so this order must stay in step with the lookup methods.
     */
    public final static PropertyMetadata[] PROPERTY_METADATA = new PropertyMetadata[]{
            Reflection.factory.property(new PropertyReference(DeserializedPackageMemberScope.class, "functions", "getFunctions()Ljava/util/List;", 0)),
            CommonHelpers.createProperty(DeserializedPackageMemberScope.class, "properties", "getProperties()Ljava/util/List;", 0, Reflection.factory)
    };

    public DeserializedPackageMemberScope(StorageManager storage, MemberContainer container, boolean isFacade) {
        this.container = container;
        this.isFacade = isFacade;
        // Each loader gets this scope plus a tag, 0 for functions and 1 for properties, matching
        // the PROPERTY_METADATA order.
        this.functions = new Function0(storage, new ScopeMembersLoader(this, 0));
        this.properties = new Function0(storage, new ScopeMembersLoader(this, 1));
    }

    @Override
    public Collection getContributedFunctions(Key name, LookupLocation location) {
        List<SubstitutableDescriptor> functions = (List<SubstitutableDescriptor>) Equality.getValue(this.functions, PROPERTY_METADATA[0]);

        MemberCollection result = new MemberCollection();
        // A linear scan, so overloads sharing a name all land in the result, and an unknown name
        // gives an empty collection rather than null.
        for (Object element : functions) {
            if (Equality.areEqual(((SubstitutableDescriptor) element).getName(), name)) {
                result.add(element);
            }
        }

        return result;
    }

    @Override
    public Collection getContributedVariables(Key name, LookupLocation location) {
        List<PropertyMember> properties = (List<PropertyMember>) Equality.getValue(this.properties, PROPERTY_METADATA[1]);

        MemberCollection result = new MemberCollection();
        for (Object element : properties) {
            if (Equality.areEqual(((PropertyMember) element).getName(), name)) {
                result.add(element);
            }
        }

        return result;
    }

    @Override
    public Lifecycle getContributedClassifier(Key name, LookupLocation location) {
        // This scope contributes no classifiers, so callers get null for every name.
        return null;
    }

    @Override
    public Collection getContributedDescriptors(Owner kindFilter, Transform nameFilter) {
        List<SubstitutableDescriptor> functions = (List<SubstitutableDescriptor>) Equality.getValue(this.functions, PROPERTY_METADATA[0]);
        List<PropertyMember> properties = (List<PropertyMember>) Equality.getValue(this.properties, PROPERTY_METADATA[1]);

        // Both lists are merged through Collections2.plus into one collection of properties and
        // functions.
        return Collections2.plus(properties, functions);
    }
}
