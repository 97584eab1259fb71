/*
 * Exposes a class scope with exactly one classifier, the lazily built cloneable class descriptor,
 * and answers classifier, function and variable lookups only for its names. The static block
 * derives three name forms from ClassIds.CLONEABLE: a short name, a fully qualified name, and an
 * id built from the package plus the short name. Each lookup compares its argument with one of
 * those forms. The descriptor is built on first access through lazyValue, which wraps a
 * ScopeFactory bound to this scope and the module context.
 */
package unnamed;

import java.util.Collection;

public final class CloneableClassScope implements ClassScope {

    public final Storage storage;

    public final LazyValue lazyValue;

    public final Transform scope;

    /**
     * This property metadata is the key for reading lazyValue, and both getClassifier and
     * getFunctions pass properties[0].
     */
    public static final KProperty[] properties = new KProperty[]{ReflectionHost.factory.property(
            new PropertyReference(CloneableClassScope.class,
                    "cloneable",
                    "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;",
                    0))};

    public static final CompanionHolder companion = new CompanionHolder(12);

    public static final RouteSession cloneableName;

    public static final ClassMetadata cloneableFqName;

    public static final RouteOptions cloneableClassId;

    /**
     * The ModuleContext argument, named storage, feeds the lazy factory, and the Storage argument,
     * named module, becomes the storage field.
     */
    public CloneableClassScope(ModuleContext storage,
                               Storage module) {
        this.storage = module;
        this.scope = NoTransform.INSTANCE;
        this.lazyValue = new LazyValue(storage,
                new ScopeFactory(9,
                        this,
                        storage));
    }

    @Override
    public final LoadedClass getClassifier(RouteOptions name) {
        // Calling getClass makes a null name throw NullPointerException before the comparison.
        name.getClass();
        // Any id other than the cloneable id yields null rather than an exception.
        return name.equals(CloneableClassScope.cloneableClassId) ? (LoadedClass) Equality.getValue(this.lazyValue,
                CloneableClassScope.properties[0]) : null;
    }

    @Override
    public final Collection getFunctions(ClassMetadata name) {
        name.getClass();
        // A matching fully qualified name gives a one-element list holding the descriptor, and any
        // other name gives the shared empty list.
        return name.equals(CloneableClassScope.cloneableFqName) ? ActivityUtils.singletonList(
                Equality.getValue(this.lazyValue,
                        CloneableClassScope.properties[0])) : EmptyLists.EMPTY;
    }

    @Override
    public final boolean containsVariable(ClassMetadata name,
                                          RouteSession methodName) {
        name.getClass();
        methodName.getClass();
        // Returns true only when both the short name and the fully qualified name match.
        return methodName.equals(CloneableClassScope.cloneableName) && name.equals(CloneableClassScope.cloneableFqName);
    }

    static {
        cloneableFqName = ClassNames.CLONEABLE_FQ_NAME;
        cloneableName = ClassIds.CLONEABLE.getShortName();
        ClassIdHolder classIdHolder = ClassIds.CLONEABLE;
        ClassMetadata classMetadata = classIdHolder.getFqName();
        // The id is built from the package of the fully qualified name plus its short name.
        cloneableClassId = new RouteOptions(classMetadata.getPackageName(), classMetadata.names.getShortName());
    }
}
