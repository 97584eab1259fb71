// Stand-in for kotlin-reflect's DeclarationDescriptorVisitor.
package unnamed;

/**
 * Unlike kotlin-reflect's visitor, this stub has no visitModuleDeclaration method.
 */
public interface DescriptorVisitor {
    Object visitConstructor(ConstructorDescriptor descriptor, Object data);

    Object visitGetter(GetterDescriptor descriptor, Object data);

    Object visitSetter(SetterDescriptor descriptor, Object data);

    Object visitScript(ScriptDescriptor descriptor, Object data);

    Object visitReceiverParameter(ReceiverParameterDescriptor descriptor, Object data);

    Object visitPackageFragment(PackageFragmentDescriptor descriptor, Object data);

    Object visitFunction(FunctionDescriptor descriptor, Object data);

    Object visitTypeAlias(TypeAliasDescriptor descriptor, Object data);

    Object visitProperty(PropertyDescriptor descriptor, Object data);

    Object visitValueParameter(ValueParameterDescriptor descriptor, Object data);

    Object visitClass(ClassDescriptor descriptor, Object data);

    Object visitPackageView(PackageViewDescriptor descriptor, Object data);

    Object visitTypeParameter(TypeParameterDescriptor descriptor, Object data);
}
