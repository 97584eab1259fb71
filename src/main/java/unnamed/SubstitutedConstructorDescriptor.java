/*
 * A function descriptor that is never inline or external, is marked operator, and whose substitute
 * step renames value parameters after names carried by their types. It first runs the inherited
 * substitution and asks TypeNames.parameterNameOf about each parameter type. If no type yields a
 * name, or all names already match, the inherited result is returned unchanged. Otherwise every
 * parameter is copied, taking its type-derived name where one exists, and the inherited
 * substitution runs again through substituteDirectly, because calling substitute there would
 * re-enter this override.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A function descriptor whose substituted copies take their parameter names
 * from the types of their parameters.
 */
public final class SubstitutedConstructorDescriptor extends SubstitutableDescriptor {
    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public boolean hasStableParameterNames() {
        return false;
    }

    public SubstitutedConstructorDescriptor(Declaration containingDeclaration, SubstitutedConstructorDescriptor original,
                                            int kind, boolean isPrimary) {
        super(
                containingDeclaration,
                original,
                AnnotationDefaults.NONE,
                FunctionNames.DEFAULT,
                kind,
                SourceElement.NONE
        );
        this.isOperator = true;
        this.isPrimary = isPrimary;
        this.stableParameterNames = false;
    }

    @Override
    public final FunctionDeclaration createCopy(int kind, Annotations annotations, Declaration newOwner, FunctionMetadata original,
                                                Key newName, SourceElement source) {
        // The copy takes only the new owner, the original and the kind from the arguments and
        // keeps this descriptor's isPrimary. Annotations, name and source come from the
        // constructor's fixed defaults.
        return new SubstitutedConstructorDescriptor(newOwner, ((SubstitutedConstructorDescriptor) original), kind, this.isPrimary);
    }

    @Override
    public final FunctionDeclaration substitute(CopyConfiguration configuration) {
        SubstitutedConstructorDescriptor substitute = (SubstitutedConstructorDescriptor) super.substitute(configuration);
        // A null from the inherited substitution is passed straight back to the caller.
        if (substitute == null) {
            return null;
        }

        List<ValueParameter> parameters = substitute.getValueParameters();
        boolean hasInlinedTypeParameter = false;
        // Stops at the first parameter whose type carries a name. If no parameter's type does, no
        // renaming is possible and the plain substitute is returned.
        for (ValueParameter parameter : parameters) {
            if (TypeNames.parameterNameOf(parameter.getType()) == null) {
                continue;
            }

            hasInlinedTypeParameter = true;
            break;
        }
        if (!hasInlinedTypeParameter) {
            return substitute;
        }

        // take the parameter names from the parameter types
        List<Key> newTypeParameterNames = new ArrayList<>();
        for (ValueParameter parameter : substitute.getValueParameters()) {
            Key typeParameterName = TypeNames.parameterNameOf(parameter.getType());
            newTypeParameterNames.add(typeParameterName);
        }
        // One entry, possibly null, is added per parameter. So while getValueParameters returns
        // the same list on each call, this count is 0, the match check below runs, and the index
        // offsets further down are zero.
        int typeParametersCountInEnclosingClass = substitute.getValueParameters().size() - newTypeParameterNames.size();
        if (typeParametersCountInEnclosingClass == 0) {
            List typeParametersWithInlinedParameters = Collections2.zip(newTypeParameterNames, substitute.getValueParameters());
            boolean needSubstitution = false;
            for (Object element : typeParametersWithInlinedParameters) {
                Pair typeParametersWithInlinedParameter = (Pair) element;
                Key name = (Key) typeParametersWithInlinedParameter.first;
                ValueParameter parameter = (ValueParameter) typeParametersWithInlinedParameter.second;

                // Any pair whose type-derived name differs from the parameter's current name
                // forces a rebuild. For example, type names a,b over parameters a,c need one,
                // while a,b over a,b return early.
                if (Equality.areEqual(name, parameter.getName())) {
                    continue;
                }

                needSubstitution = true;
                break;
            }

            if (!needSubstitution) {
                return substitute;
            }

        }

        List<ValueParameter> newParameters = new ArrayList<>();
        for (ValueParameter parameter : substitute.getValueParameters()) {
            Key name = parameter.getName();
            int index = parameter.index;

            Key newName;
            // With an offset of 0, the parameter at index 2 takes the third collected name if it
            // is non-null. Otherwise, as with a negative offset, it keeps its current name.
            if (index - typeParametersCountInEnclosingClass >= 0) {
                Key key = newTypeParameterNames.get(index - typeParametersCountInEnclosingClass);
                newName = key != null ? key : name;
            } else {
                newName = name;
            }
            ValueParameter newParameter = parameter.copy(substitute, newName, index);
            newParameters.add(newParameter);
        }

        // The builder starts from Substitutor.EMPTY on the already substituted descriptor, and its
        // original is set to that descriptor's original below.
        CopyConfiguration newConfiguration = substitute.newCopyBuilder(Substitutor.EMPTY);

        // names are synthesized when a parameter type carries no name
        boolean hasMissingName = false;
        for (Key newTypeParameterName : newTypeParameterNames) {
            if (newTypeParameterName == null) {
                hasMissingName = true;
                break;
            }
        }
        // The synthesized-names flag is set when any parameter type yielded no name, meaning at
        // least one parameter kept its previous name.
        newConfiguration.hasSynthesizedParameterNames = hasMissingName;
        newConfiguration.valueParameters = newParameters;
        newConfiguration.original = substitute.getOriginal();
        FunctionDeclaration newSubstitute = substitute.substituteDirectly(newConfiguration);
        return newSubstitute;
    }

    // runs the inherited substitution on this descriptor
    private FunctionDeclaration substituteDirectly(CopyConfiguration configuration) {
        // Calls the inherited substitute directly, bypassing this class's override so that no
        // renaming pass runs again.
        return super.substitute(configuration);
    }
}
