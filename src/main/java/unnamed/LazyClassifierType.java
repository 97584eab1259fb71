/*
 * Holds a classifier's type, which is computed on first request, together with its resolved
 * annotations, source element and containing declaration. The constructor wraps an IndexedLambda
 * over the owner context and this object in a LazyValue. That LazyValue is backed by the context's
 * storage manager. getType reads the value through Equality.getLazyValue, keyed by the reflected
 * property in USER_DATA_KEYS.
 */
package unnamed;

import java.util.Map;

public class LazyClassifierType implements TypeHolder {
	public final LazyValue type;
	public final Annotations annotations;
	public final SourceElement sourceElement;
	public final ClassMetadata containingDeclaration;

	public LazyClassifierType(MultiStateHolder ownerContext, AnnotationOwner annotationsOwner, ClassMetadata containingDeclaration) {
		ResolverComponents ctx = (ResolverComponents) ownerContext.components;
		// Calling getClass() throws NullPointerException here if containingDeclaration is null,
		// before any field is set.
		containingDeclaration.getClass();
		this.containingDeclaration = containingDeclaration;
		// With no annotations owner, annotations falls back to Annotations.EMPTY and sourceElement
		// to null.
		if (annotationsOwner != null) {
			ctx.annotationResolver.getClass();
			this.annotations = AnnotationSupport.resolveAnnotations(annotationsOwner);
		} else {
			this.annotations = Annotations.EMPTY;
		}
		StorageManager storageManager = ctx.storageManager;
		IndexedLambda computation = new IndexedLambda(8, ownerContext, this);
		storageManager.getClass();
		this.type = new LazyValue(storageManager, computation);
		// Takes the owner's first element through Collections2.firstOrNull.
		this.sourceElement = annotationsOwner != null ? (SourceElement)Collections2.firstOrNull(annotationsOwner.getElements()) : null;
	}

	@Override
	public Map getUserData() {
		return EmptyMap.INSTANCE;
	}

	@Override
	public final Annotations getAnnotations() {
		return this.annotations;
	}

	@Override
	public final ClassMetadata getContainingDeclaration() {
		return this.containingDeclaration;
	}

	@Override
	public final ClassMember getType() {
		// Class initialization fills USER_DATA_KEYS before any instance exists, so index 0, its
		// only entry, is always present here.
		return (Snapshot)Equality.getLazyValue(this.type, USER_DATA_KEYS[0]);
	}

	static {
		KProperty[] properties = new KProperty[]{ReflectionHolder.factory.property(new PropertyReferenceImpl(LazyClassifierType.class, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;", 0))};
		USER_DATA_KEYS = properties;
	}

	// Reflected metadata of the lazily computed "type" property.
	public static final KProperty[] USER_DATA_KEYS;
}
