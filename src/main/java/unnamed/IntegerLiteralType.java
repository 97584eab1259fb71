/*
 * Style that stands for an integer literal whose candidate types are held in possibleTypes.
 * Supertypes come from a LazyValue that wraps a LazyBuiltInsLoader given this instance, and they
 * are read through getSupertypes. The type has no parameters and no declaration descriptor, is
 * never marked nullable, and toString lists the candidates.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class IntegerLiteralType implements Style {
    public final Set possibleTypes;
    public final LazyValue supertypesLazy;

    public IntegerLiteralType(Set possibleTypes) {
        RouteState.companion.getClass();
        RouteState routeState = RouteState.DEFAULT;
        routeState.getClass();
        TypeUtils.simpleTypeWithScope(ErrorScopes.create(ErrorScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, new String[]{"unknown integer literal type"}), routeState, this, Collections3.EMPTY_LIST, false);
        LazyBuiltInsLoader lazyBuiltInsLoader = new LazyBuiltInsLoader(this);
        // The loader receives this instance, so it can use possibleTypes once the value is read.
        this.supertypesLazy = new LazyValue(lazyBuiltInsLoader);
        this.possibleTypes = possibleTypes;
    }

    @Override  // Style
    public final Collection getSupertypes() {
        // The loaded value is cast to List, so the loader must produce a List or this throws
        // ClassCastException.
        return (List) this.supertypesLazy.getValue();
    }

    @Override
    public final BuiltInTypes getDeclaration() {
        throw null;
    }

    @Override
    public final List getParameters() {
        return Collections3.EMPTY_LIST;
    }

    @Override
    public final TypeClassifier getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final String toString() {
        ToStringTransform transform = ToStringTransform.INSTANCE;
        // Joins the candidate types with commas inside brackets through ToStringTransform, e.g.
        // IntegerLiteralType[a,b].
        return "IntegerLiteralType" + "[" + Collections2.joinToString(this.possibleTypes, ",", null, null, transform, 30) + "]";
    }
}
