/*
 * Wraps a ClassHandle under its own simple name, type parameters and supertypes. Member lookup,
 * instance checks and the final and abstract queries are forwarded to the wrapped handle. Equality
 * and hashing depend on the delegate alone, so two wrappers around equal delegates are equal even
 * when their names differ.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class MutableCollectionKClass implements ClassHandle, ClassifierHandle, TypeParameterContainer {
	public final List typeParameters;
	public final String simpleName;
	public final List supertypes;
	public final ClassHandle delegate;

	@Override
	public boolean equals(Object other) {
		if (other instanceof MutableCollectionKClass) {
			ClassHandle otherDelegate = ((MutableCollectionKClass)other).delegate;
			return Equality.areEqual(this.delegate, otherDelegate);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return this.delegate.hashCode();
	}

	@Override
	public Collection getMembers() {
		return this.delegate.getMembers();
	}

	@Override
	public boolean isInstance(Object value) {
		return this.delegate.isInstance(value);
	}

	@Override
	public List getTypeParameters() {
		return this.typeParameters;
	}

	@Override
	public String getSimpleName() {
		return this.simpleName;
	}

	@Override
	public String getQualifiedName() {
		// The qualified name is built from simpleName alone, not asked of the delegate.
		return StringFunctions.qualify(this.simpleName);
	}

	@Override
	public List getSupertypes() {
		return this.supertypes;
	}

	@Override
	public boolean isFinal() {
		return this.delegate.isFinal();
	}

	@Override
	public boolean isAbstract() {
		return this.delegate.isAbstract();
	}

	@Override
	public String toString() {
		return "MutableCollectionKClass(" + this.delegate + ')';
	}

	public MutableCollectionKClass(ClassHandle delegate, String simpleName, Transform typeParameters, Transform supertypes) {
		delegate.getClass();
		simpleName.getClass();
		this.delegate = delegate;
		this.simpleName = simpleName;
		// The transforms receive this partly built object after delegate and simpleName are set.
		// The typeParameters transform therefore still sees supertypes as null, while the
		// supertypes transform runs later and can see typeParameters.
		this.typeParameters = (List)typeParameters.invoke(this);
		this.supertypes = (List)supertypes.invoke(this);
	}
}
